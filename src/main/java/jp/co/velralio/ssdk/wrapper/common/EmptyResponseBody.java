package jp.co.velralio.ssdk.wrapper.common;

import java.util.Map;

/**
 * 内容なしのレスポンスボディを表す要素です。
 */
public class EmptyResponseBody extends Element implements ResponseBody {

    /**
     * このコンストラクタは主に内部的な利用を目的とします。
     * 
     * @param values
     *            値
     * @throws NullPointerException
     *             引数がnullの場合
     */
    public EmptyResponseBody(Map<String, Object> values) {
        // The map is passed through unchanged. This type adds no accessors, so the body content is
        // held but never read here.
        super(values);
    }

}
