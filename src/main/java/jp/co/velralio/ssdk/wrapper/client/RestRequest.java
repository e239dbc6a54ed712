package jp.co.velralio.ssdk.wrapper.client;

import java.util.Map;

import jp.co.velralio.ssdk.wrapper.common.RequestBody;

/**
 * REST APIへ送信するHTTPリクエストを表すクラスです。
 */
public class RestRequest {

    /** HTTPメソッド */
    private final String mMethod;

    /** 接続先のURI */
    private final String mURI;

    /** リクエストヘッダ */
    private final Map<String, String> mHeaders;

    /** リクエストボディ（ボディなしの場合は null） */
    private final RequestBody mBody;

    /**
     * このコンストラクタは主に内部的な利用を目的とします。
     * 
     * @param method
     *            HTTPメソッド
     * @param uri
     *            接続先のURI
     * @param headers
     *            リクエストヘッダ
     * @param body
     *            リクエストボディ（ボディなしの場合は null）
     */
    public RestRequest(String method, String uri, Map<String, String> headers, RequestBody body) {
        mMethod = method;
        mURI = uri;
        mHeaders = headers;
        mBody = body;
    }

    /**
     * HTTPメソッドを取得します。
     * 
     * @return HTTPメソッド
     */
    public String getMethod() {
        return mMethod;
    }

    /**
     * 接続先のURIを取得します。
     * 
     * @return 接続先のURI
     */
    public String getURI() {
        return mURI;
    }

    /**
     * リクエストヘッダを取得します。
     * 
     * @return リクエストヘッダ
     */
    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    /**
     * リクエストボディを取得します。
     * 
     * @return リクエストボディ（ボディなしの場合は null）
     */
    public RequestBody getBody() {
        return mBody;
    }
}
