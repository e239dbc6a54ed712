package jp.co.velralio.ssdk.wrapper.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JSONのオブジェクトを表す要素のベースとなるクラスです。
 * <p>
 * 要素の内容は、フィールド名をキーとする Map で保持します。値は String、Number、Boolean、
 * List（配列）、Map（オブジェクト）のいずれかです。
 */
public class Element {

    /** 値 */
    protected final Map<String, Object> values;

    /**
     * このコンストラクタは主に内部的な利用を目的とします。
     * 
     * @param values
     *            値
     * @throws NullPointerException
     *             引数がnullの場合
     */
    public Element(Map<String, Object> values) {
        if (null == values) {
            throw new NullPointerException("values must not be null.");
        }
        this.values = values;
    }

    /**
     * フィールドの文字列値を取得します。
     * 
     * @param name
     *            フィールド名
     * @return 文字列値 or null
     */
    protected String getStringValue(String name) {
        return (String) values.get(name);
    }

    /**
     * フィールドの数値を Integer で取得します。
     * 
     * @param name
     *            フィールド名
     * @return 数値 or null
     */
    protected Integer getNumberValue(String name) {
        Number value = (Number) values.get(name);
        return null != value ? value.intValue() : null;
    }

    /**
     * フィールドの配列値を取得します。
     * <p>
     * 返されるリストに対する変更は、元のドキュメントにも反映されます。
     * 
     * @param name
     *            フィールド名
     * @param <T>
     *            配列要素のクラス
     * @return 配列値 or null
     */
    @SuppressWarnings("unchecked")
    protected <T> List<T> getArrayValue(String name) {
        return (List<T>) values.get(name);
    }

    /**
     * フィールドのオブジェクト値を取得します。
     * <p>
     * 返される Map に対する変更は、元のドキュメントにも反映されます。
     * 
     * @param name
     *            フィールド名
     * @return オブジェクト値 or null
     */
    @SuppressWarnings("unchecked")
    protected Map<String, Object> getObjectValue(String name) {
        return (Map<String, Object>) values.get(name);
    }

    /**
     * 値の複製を取得します。
     * <p>
     * 入れ子の配列、オブジェクトも複製されるため、返される Map に対する変更は元の要素に反映されません。
     * 
     * @return 値の複製
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> cloneValues() {
        return (Map<String, Object>) cloneValue(values);
    }

    /**
     * 配列、オブジェクトを再帰的に複製します。
     */
    private static Object cloneValue(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<String, Object>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put((String) entry.getKey(), cloneValue(entry.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<Object>();
            for (Object item : (List<?>) value) {
                list.add(cloneValue(item));
            }
            return list;
        }
        return value;
    }
}
