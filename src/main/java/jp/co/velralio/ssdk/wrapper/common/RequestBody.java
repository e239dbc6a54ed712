package jp.co.velralio.ssdk.wrapper.common;

/**
 * REST APIのリクエストボディを表すインタフェースです。
 */
public interface RequestBody {

    /**
     * リクエストボディの Content-Type を取得します。
     * 
     * @return Content-Type
     */
    String getContentType();

    /**
     * リクエストボディを送信する文字列に変換します。
     * 
     * @return リクエストボディの文字列
     */
    String toEntityString();
}
