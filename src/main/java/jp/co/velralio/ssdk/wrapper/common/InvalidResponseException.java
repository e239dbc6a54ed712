package jp.co.velralio.ssdk.wrapper.common;

/**
 * REST APIのレスポンス内容が不正な場合（成功以外のステータスコード）にスローされる例外です。
 */
public class InvalidResponseException extends Exception {

    private static final long serialVersionUID = 1L;

    /** HTTPステータスコード */
    private final int mStatusCode;

    /** エラーレスポンスのボディ（ボディなしの場合は null） */
    private final ErrorResponseBody mBody;

    /**
     * このコンストラクタは主に内部的な利用を目的とします。
     * 
     * @param statusCode
     *            HTTPステータスコード
     * @param body
     *            エラーレスポンスのボディ（ボディなしの場合は null）
     */
    public InvalidResponseException(int statusCode, ErrorResponseBody body) {
        super("Invalid response. status code = " + statusCode);
        mStatusCode = statusCode;
        mBody = body;
    }

    /**
     * HTTPステータスコードを取得します。
     * 
     * @return HTTPステータスコード
     */
    public int getStatusCode() {
        return mStatusCode;
    }

    /**
     * エラーレスポンスのボディがあるかを返します。
     * 
     * @return ボディがある場合は true
     */
    public boolean hasBody() {
        return null != mBody;
    }

    /**
     * エラーレスポンスのボディを取得します。
     * 
     * @return エラーレスポンスのボディ or null
     */
    public ErrorResponseBody getBody() {
        return mBody;
    }
}
