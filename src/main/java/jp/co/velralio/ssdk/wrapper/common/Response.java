package jp.co.velralio.ssdk.wrapper.common;

import jp.co.velralio.ssdk.wrapper.client.RestResponse;

/**
 * REST APIのレスポンスを表すクラスです。
 *
 * @param <T>
 *            レスポンスボディのクラス
 */
public class Response<T extends ResponseBody> {

    /** HTTPレスポンス */
    private final RestResponse mRestResponse;

    /** レスポンスボディ */
    private final T mBody;

    /**
     * このコンストラクタは主に内部的な利用を目的とします。
     * 
     * @param restResponse
     *            HTTPレスポンス
     * @param body
     *            レスポンスボディ
     */
    public Response(RestResponse restResponse, T body) {
        mRestResponse = restResponse;
        mBody = body;
    }

    /**
     * レスポンスボディを取得します。
     * 
     * @return レスポンスボディ
     */
    public T getBody() {
        return mBody;
    }
}
