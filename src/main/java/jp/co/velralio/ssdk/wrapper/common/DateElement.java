package jp.co.velralio.ssdk.wrapper.common;

import java.util.Map;

/**
 * 日時を表す要素です。
 */
public class DateElement extends Element {

    /**
     * このコンストラクタは主に内部的な利用を目的とします。
     * 
     * @param values
     *            値
     * @throws NullPointerException
     *             引数がnullの場合
     */
    public DateElement(Map<String, Object> values) {
        super(values);
    }
}
