package jp.co.velralio.ssdk.wrapper.common;

import java.io.IOException;

import jp.co.velralio.ssdk.wrapper.client.BasicRestContext;
import jp.co.velralio.ssdk.wrapper.client.RestContext;
import jp.co.velralio.ssdk.wrapper.client.RestRequest;
import jp.co.velralio.ssdk.wrapper.client.RestResponse;

/**
 * REST APIに対するラッパークラスのベースとなるクラスです。
 */
public class ApiClient {

    /** デフォルトのプロトコル */
    private static final String DEFAULT_PROTOCOL = "https";

    /** REST API通信オブジェクト */
    private final RestContext mRestContext;

    /**
     * デフォルトのREST API通信オブジェクトを作成するデフォルトコンストラクタです。
     */
    public ApiClient() {
        this(new BasicRestContext(DEFAULT_PROTOCOL));
    }

    /**
     * 指定のREST API通信オブジェクトを使用するコンストラクタです。
     * 
     * @param restContext
     *            REST API通信オブジェクト
     */
    public ApiClient(RestContext restContext) {
        mRestContext = restContext;
    }

    /**
     * HTTPリクエストを生成します。
     * 
     * @param method
     *            HTTPメソッド
     * @param path
     *            REST APIのパス
     * @param request
     *            リクエスト情報
     * @return HTTPリクエスト
     */
    protected RestRequest build(String method, String path, Request request) {
        return new RestRequest(method, mRestContext.getURI(path), request.getHeader().getHeaders(), request.getBody());
    }

    /**
     * HTTPリクエストを送信します。
     * 
     * @param restRequest
     *            HTTPリクエスト
     * @return HTTPレスポンス
     * @throws IOException
     *             REST API呼び出しのI/Oエラーが発生した場合
     */
    protected RestResponse execute(RestRequest restRequest) throws IOException {
        return mRestContext.execute(restRequest);
    }
}
