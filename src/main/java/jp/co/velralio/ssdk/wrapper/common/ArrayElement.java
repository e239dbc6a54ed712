package jp.co.velralio.ssdk.wrapper.common;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * JSONのオブジェクトの配列を表す要素のベースとなる抽象クラスです。
 * <p>
 * 配列の各オブジェクトは、{@link #createElement(Map)} で要素クラスに変換して返されます。
 *
 * @param <T>
 *            配列要素のクラス
 */
public abstract class ArrayElement<T> implements Iterable<T> {

    /** 配列 */
    protected final List<Map<String, Object>> list;

    /**
     * このコンストラクタは主に内部的な利用を目的とします。
     * 
     * @param list
     *            配列
     * @throws NullPointerException
     *             list が null の場合
     */
    public ArrayElement(List<Map<String, Object>> list) {
        if (null == list) {
            throw new NullPointerException("list must not be null.");
        }
        this.list = list;
    }

    /**
     * 配列のオブジェクトを要素クラスに変換します。
     * 
     * @param values
     *            配列のオブジェクト
     * @return 要素
     */
    protected abstract T createElement(Map<String, Object> values);

    @Override
    public Iterator<T> iterator() {
        final Iterator<Map<String, Object>> itr = list.iterator();
        return new Iterator<T>() {
            @Override
            public boolean hasNext() {
                return itr.hasNext();
            }

            @Override
            public T next() {
                return createElement(itr.next());
            }
        };
    }
}
