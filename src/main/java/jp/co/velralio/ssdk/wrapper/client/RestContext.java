package jp.co.velralio.ssdk.wrapper.client;

import java.io.IOException;

/**
 * REST API通信オブジェクトを表すインタフェースです。
 * <p>
 * 接続先のURIの生成と、リクエストの送信を行います。
 */
public interface RestContext {

    /**
     * REST APIのパスに対応する接続先のURIを取得します。
     * 
     * @param path
     *            REST APIのパス
     * @return 接続先のURI
     */
    String getURI(String path);

    /**
     * リクエストを送信し、レスポンスを受信します。
     * 
     * @param request
     *            HTTPリクエスト
     * @return HTTPレスポンス
     * @throws IOException
     *             通信のI/Oエラーが発生した場合
     */
    RestResponse execute(RestRequest request) throws IOException;
}
