package jp.co.velralio.ssdk.wrapper.common;

import java.util.List;
import java.util.Map;

/**
 * 値の設定、削除ができる要素のベースとなるクラスです。
 * <p>
 * 本クラスを継承した各要素クラス内の表現は {@link Element} と同じです。
 */
public class WritableElement extends Element {

    /**
     * このコンストラクタは主に内部的な利用を目的とします。
     * 
     * @param values
     *            値
     * @throws NullPointerException
     *             引数がnullの場合
     */
    public WritableElement(Map<String, Object> values) {
        super(values);
    }

    /**
     * フィールドの文字列値を設定します。
     * 
     * @param name
     *            フィールド名
     * @param value
     *            文字列値
     */
    protected void setStringValue(String name, String value) {
        values.put(name, value);
    }

    /**
     * フィールドの文字列値を削除します。
     * 
     * @param name
     *            フィールド名
     * @return 削除前の文字列値 or null
     */
    protected String removeStringValue(String name) {
        return (String) values.remove(name);
    }

    /**
     * フィールドの数値を設定します。
     * 
     * @param name
     *            フィールド名
     * @param value
     *            数値
     */
    protected void setNumberValue(String name, Number value) {
        values.put(name, value);
    }

    /**
     * フィールドの数値を削除します。
     * 
     * @param name
     *            フィールド名
     * @return 削除前の数値 or null
     */
    protected Integer removeNumberValue(String name) {
        Number value = (Number) values.remove(name);
        return null != value ? value.intValue() : null;
    }

    /**
     * フィールドの配列値を設定します。
     * 
     * @param name
     *            フィールド名
     * @param value
     *            配列値
     */
    protected void setArrayValue(String name, List<?> value) {
        values.put(name, value);
    }

    /**
     * フィールドの配列値を削除します。
     * 
     * @param name
     *            フィールド名
     */
    protected void removeArrayValue(String name) {
        values.remove(name);
    }

    /**
     * フィールドのオブジェクト値を設定します。
     * 
     * @param name
     *            フィールド名
     * @param value
     *            オブジェクト値
     */
    protected void setObjectValue(String name, Map<String, Object> value) {
        values.put(name, value);
    }

    /**
     * フィールドのオブジェクト値を削除します。
     * 
     * @param name
     *            フィールド名
     * @return 削除前のオブジェクト値 or null
     */
    @SuppressWarnings("unchecked")
    protected Map<String, Object> removeObjectValue(String name) {
        return (Map<String, Object>) values.remove(name);
    }
}
