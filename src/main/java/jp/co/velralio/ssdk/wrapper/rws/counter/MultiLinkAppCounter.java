/*
 * Calls the two app-counter REST endpoints and turns their replies into typed bodies. Each call
 * builds a RestRequest from the caller's Request with the inherited build, sends it with execute,
 * decodes the UTF-8 reply text into a map, and only then looks at the status code. Status 200
 * wraps that map in the matching response body. Any other status becomes an
 * InvalidResponseException built from the reply and the same decoded map.
 */
package jp.co.velralio.ssdk.wrapper.rws.counter;

import android.util.Log;

import java.io.IOException;
import java.util.Map;

import jp.co.velralio.ssdk.wrapper.client.RestContext;
import jp.co.velralio.ssdk.wrapper.client.RestRequest;
import jp.co.velralio.ssdk.wrapper.client.RestResponse;
import jp.co.velralio.ssdk.wrapper.common.ApiClient;
import jp.co.velralio.ssdk.wrapper.common.GenericJsonDecoder;
import jp.co.velralio.ssdk.wrapper.common.InvalidResponseException;
import jp.co.velralio.ssdk.wrapper.common.Request;
import jp.co.velralio.ssdk.wrapper.common.Response;
import jp.co.velralio.ssdk.wrapper.common.Utils;

/**
 * SDK（Multi Link Panel）のアプリ使用回数にかかわる REST API に対するラッパークラスです。
 *
 */
public class MultiLinkAppCounter extends ApiClient {

    // ********************************************************************************************
    // ロガータグ
    private static final String TAG = "ApCo:SDK";

    // ********************************************************************************************
    // REST APIのパス

    /** REST APIのパス（基準はcounter パラメータ以下）(単体アプリのアプリ使用回数の取得) */
    private static final String REST_PATH_COUNTER_SINGLE = "/rws/counter/multiLinkPanelAppCounter/%s";

    /** REST APIのパス（基準はcounter パラメータ以下）(アプリの使用回数の更新) */
    private static final String REST_PATH_COUNTER_ALL = "/rws/counter/multiLinkPanelAppCounter";

    // ********************************************************************************************
    // Constructors

    /**
     * デフォルトのREST API通信オブジェクトを作成するデフォルトコンストラクタです。
     */
    public MultiLinkAppCounter() {
        super();
    }

    /**
     * 指定のREST API通信オブジェクトを使用するコンストラクタです。
     * 
     * @param restContext
     *            REST API通信オブジェクト
     */
    public MultiLinkAppCounter(RestContext restContext) {
        super(restContext);
    }

    // ********************************************************************************************
    /**
     * 単体アプリのアプリ使用回数を取得します。
     * 
     * @param request
     *            リクエスト情報
     * @param productId
     *            アプリケーションのプロダクトID
     * @return {@link Response} オブジェクト
     * @throws IOException
     *             REST API呼び出しのI/Oエラーが発生した場合
     * @throws InvalidResponseException
     *             レスポンス内容が不正な場合
     */
    public Response<GetUnitAppCounterResponseBody> getUnitAppCounter(Request request, String productId)
            throws IOException, InvalidResponseException {

        Log.v(TAG, "getUnitAppCounter (no body)");

        // productId fills the %s of the path, so it is rejected up front rather than formatted as
        // the text "null".
        if (productId == null) {
            throw new NullPointerException("productId must not be null.");
        }
        
        // HTTPリクエスト生成
        RestRequest restRequest = this.build("GET", String.format(REST_PATH_COUNTER_SINGLE, productId), request);

        // Example: productId "app1" gives the path /rws/counter/multiLinkPanelAppCounter/app1.
        Log.d(TAG, " - " + restRequest.getURI());

        // リクエスト送信
        RestResponse restResponse = this.execute(restRequest);
        // The body is decoded before the status is checked, so an error reply's JSON also reaches
        // the exception; a body that fails to decode becomes an empty map rather than an error
        // here.
        Map<String, Object> data = GenericJsonDecoder.decodeToMap(restResponse.makeContentString("UTF-8"));

        // レスポンス処理
        switch (restResponse.getStatusCode()) {
            // Only 200 counts as success; any other code, including other 2xx ones, goes to the
            // default branch.
            case 200: // [200] 成功
                return new Response<GetUnitAppCounterResponseBody>(restResponse, new GetUnitAppCounterResponseBody(data));

            default:
                throw Utils.createInvalidResponseException(restResponse, data);
        }

    }
    /**
     * 全アプリのアプリ使用回数を更新します。
     * 
     * @param request
     *            リクエスト情報
     * @return {@link Response} オブジェクト
     * @throws IOException
     *             REST API呼び出しのI/Oエラーが発生した場合
     * @throws InvalidResponseException
     *             レスポンス内容が不正な場合
     */
    public Response<UpdateAllAppCounterResponseBody> updateAllAppCounter(Request request) throws IOException, InvalidResponseException {

        // The verbose log calls toEntityString on request.getBody() before anything else, so this
        // method needs a request that carries a body, and the entity is serialized once extra just
        // for logging.
        Log.v(TAG, "updateAllAppCounter req: " + request.getBody().toEntityString());

        // HTTPリクエスト生成
        RestRequest restRequest = this.build("POST", REST_PATH_COUNTER_ALL, request);

        Log.d(TAG, " - " + restRequest.getURI());
        Log.d(TAG, " - " + request.getHeader().getHeaders());

        // リクエスト送信
        RestResponse restResponse = this.execute(restRequest);
        // Same decode-then-check order as getUnitAppCounter, so error replies keep their decoded
        // content.
        Map<String, Object> data = GenericJsonDecoder.decodeToMap(restResponse.makeContentString("UTF-8"));

        // レスポンス処理
        switch (restResponse.getStatusCode()) {
            // The reply is wrapped in UpdateAllAppCounterResponseBody, which defines no accessors
            // of its own.
            case 200: // [200] 成功
                return new Response<UpdateAllAppCounterResponseBody>(restResponse,
                        new UpdateAllAppCounterResponseBody(data));
            default:
                throw Utils.createInvalidResponseException(restResponse, data);
        }
    }
}
