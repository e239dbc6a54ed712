package jp.co.velralio.ssdk.wrapper.common;

import java.util.Map;

/**
 * 各種の範囲を表す要素です。
 */
public class RangeElement extends Element {

    /** キー名 最小値 */
    private static final String KEY_MIN_VALUE = "minValue";

    /** キー名 最大値 */
    private static final String KEY_MAX_VALUE = "maxValue";

    /** キー名 微調整値 */
    private static final String KEY_STEP = "step";

    /**
     * このコンストラクタは主に内部的な利用を目的とします。
     * 
     * @param values
     *            値
     * @throws NullPointerException
     *             引数がnullの場合
     */
    public RangeElement(Map<String, Object> values) {
        super(values);
    }

    /**
     * 設定値の最小値を取得します。
     * <p>
     * このフィールドに対応する値が存在しない場合は null を返します。
     *
     * @return 設定値の最小値
     */
    public String getMinValue() {
        // Minimum, maximum and step come back as strings, not numbers. Callers must parse them and
        // must handle null for a missing key.
        return getStringValue(KEY_MIN_VALUE);
    }

    /**
     * 設定値の最大値を取得します。
     * <p>
     * このフィールドに対応する値が存在しない場合は null を返します。
     *
     * @return 設定値の最大値
     */
    public String getMaxValue() {
        return getStringValue(KEY_MAX_VALUE);
    }

    /**
     * 設定値の微調整値を取得します。
     * <p>
     * このフィールドに対応する値が存在しない場合は null を返します。
     *
     * @return 設定値の微調整値
     */
    public String getStep() {
        // A missing step is null, not zero. Treating it as zero in a loop over the range would
        // never advance.
        return getStringValue(KEY_STEP);
    }
}
