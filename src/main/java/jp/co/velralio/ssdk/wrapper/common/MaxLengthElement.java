package jp.co.velralio.ssdk.wrapper.common;

import java.util.Map;

/**
 * フィールドの最大文字数と使用文字種を表す要素です。
 */
public class MaxLengthElement extends Element {

    /** キー名 フィールドの最大文字数 */
    private static final String KEY_MAX_LENGTH = "maxLength";

    /** キー名 使用文字種 */
    private static final String KEY_AVAILABLE_CHARACTER_TYPE = "availableCharacterType";

    /**
     * このコンストラクタは主に内部的な利用を目的とします。
     * 
     * @param values
     *            値
     * @throws NullPointerException
     *             引数がnullの場合
     */
    public MaxLengthElement(Map<String, Object> values) {
        super(values);
    }

    /**
     * 最大文字数を取得します。
     * <p>
     * このフィールドに対応する値が存在しない場合は null を返します。
     *
     * @return 最大文字数の数値
     */
    public Integer getMaxLength() {
        // A missing key gives null. Unboxing the result straight into an int would throw a
        // NullPointerException.
        return getNumberValue(KEY_MAX_LENGTH);
    }

    /**
     * 使用文字種を取得します。
     * <p>
     * このフィールドに対応する値が存在しない場合は null を返します。
     *
     * @return 使用文字種の文字列
     */
    public String getAvailableCharacterType() {
        // Returned as the raw string. No check is made that it matches any known character type.
        return getStringValue(KEY_AVAILABLE_CHARACTER_TYPE);
    }
}
