package jp.co.velralio.ssdk.wrapper.client;

import java.io.UnsupportedEncodingException;

/**
 * REST APIから受信したHTTPレスポンスを表すクラスです。
 */
public class RestResponse {

    /** HTTPステータスコード */
    private final int mStatusCode;

    /** レスポンスボディ（エラーレスポンスのボディを含みます） */
    private final byte[] mContent;

    /**
     * このコンストラクタは主に内部的な利用を目的とします。
     * 
     * @param statusCode
     *            HTTPステータスコード
     * @param content
     *            レスポンスボディ
     */
    public RestResponse(int statusCode, byte[] content) {
        mStatusCode = statusCode;
        mContent = content;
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
     * レスポンスボディを文字列として取得します。
     * 
     * @param charset
     *            文字コード
     * @return レスポンスボディの文字列（ボディなしの場合は空文字列）
     * @throws UnsupportedEncodingException
     *             文字コードがサポートされていない場合
     */
    public String makeContentString(String charset) throws UnsupportedEncodingException {
        return new String(mContent, charset);
    }
}
