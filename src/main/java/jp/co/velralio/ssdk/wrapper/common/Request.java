package jp.co.velralio.ssdk.wrapper.common;

/**
 * REST APIへのリクエスト情報（ヘッダ、ボディ）を表すクラスです。
 */
public class Request {

    /** リクエストヘッダ */
    private RequestHeader mHeader = new RequestHeader();

    /** リクエストボディ（ボディなしの場合は null） */
    private RequestBody mBody;

    /**
     * リクエストヘッダを取得します。
     * 
     * @return リクエストヘッダ
     */
    public RequestHeader getHeader() {
        return mHeader;
    }

    /**
     * リクエストヘッダを設定します。
     * 
     * @param header
     *            リクエストヘッダ
     */
    public void setHeader(RequestHeader header) {
        mHeader = header;
    }

    /**
     * リクエストボディを取得します。
     * 
     * @return リクエストボディ（ボディなしの場合は null）
     */
    public RequestBody getBody() {
        return mBody;
    }

    /**
     * リクエストボディを設定します。
     * 
     * @param body
     *            リクエストボディ
     */
    public void setBody(RequestBody body) {
        mBody = body;
    }
}
