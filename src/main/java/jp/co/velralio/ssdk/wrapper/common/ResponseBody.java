package jp.co.velralio.ssdk.wrapper.common;

/**
 * REST APIのレスポンスボディを表すインタフェースです。
 */
public interface ResponseBody {
}
