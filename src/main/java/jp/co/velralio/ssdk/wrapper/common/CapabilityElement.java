package jp.co.velralio.ssdk.wrapper.common;

import java.util.Map;

/**
 * 各種範囲を表す要素のベースとなる抽象クラスです。
 * <p>
 * 本クラスは抽象クラスであり、インスタンスを直接生成することはできません。
 * <p>
 * 本クラスを継承した各要素クラス内の表現は {@link Element} と同じです。
 *
 */
public abstract class CapabilityElement extends Element {

    /**
     * このコンストラクタは主に内部的な利用を目的とします。
     * 
     * @param values
     *            値
     * @throws NullPointerException
     *             引数がnullの場合
     */
    public CapabilityElement(Map<String, Object> values) {
        super(values);
    }

    /**
     * フィールドの文字列値による最大文字数の取得
     * 
     * @param name
     *            フィールド名
     * @return 最大文字数
     */
    protected MaxLengthElement getMaxLengthValue(String name) {
        Map<String, Object> values = getObjectValue(name);
        // A missing field gives null, not an empty element, so callers must check for null before
        // reading any limit from the result.
        return null == values ? null : new MaxLengthElement(values);
    }

    /**
     * フィールドの最小値、最大値、 ステップを取得
     * 
     * @param name
     *            フィールド名
     * @return 最小値、最大値、 ステップ
     */
    protected RangeElement getRangeValue(String name) {
        Map<String, Object> values = getObjectValue(name);
        return null == values ? null : new RangeElement(values);
    }

    /**
     * フィールドの拡大率、縮小率を取得
     * 
     * @param name
     *            フィールド名
     * @return 拡大率、縮小率
     */
    protected MagnificationElement getMagnificationValue(String name) {
        Map<String, Object> values = getObjectValue(name);
        return null == values ? null : new MagnificationElement(values);
    }

    /**
     * フィールドの日時を取得
     * 
     * @param name
     *            フィールド名
     * @return 日時
     */
    protected DateElement getDateValue(String name) {
        Map<String, Object> values = getObjectValue(name);
        // All four getters share this rule: absence is null and nothing is created. This differs
        // from the create-on-read getters in the counter containers.
        return null == values ? null : new DateElement(values);
    }
}
