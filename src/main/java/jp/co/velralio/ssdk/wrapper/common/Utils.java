package jp.co.velralio.ssdk.wrapper.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.velralio.ssdk.wrapper.client.RestResponse;

/**
 * 要素の生成などに使うユーティリティクラスです。
 */
public class Utils {

    /**
     * 要素の値を保持する空の Map を生成します。
     * 
     * @return 変更可能な空の Map
     */
    public static Map<String, Object> createElementMap() {
        return new HashMap<String, Object>();
    }

    /**
     * 要素の配列値を保持する空の List を生成します。
     * 
     * @param <T>
     *            配列要素のクラス
     * @return 変更可能な空の List
     */
    public static <T> List<T> createElementList() {
        return new ArrayList<T>();
    }

    /**
     * 成功以外のレスポンスから {@link InvalidResponseException} を生成します。
     * <p>
     * デコード済みのボディが errors を持つ場合は、{@link ErrorResponseBody} を付加します。
     * 
     * @param restResponse
     *            HTTPレスポンス
     * @param data
     *            デコード済みのレスポンスボディ
     * @return 例外
     */
    public static InvalidResponseException createInvalidResponseException(RestResponse restResponse,
            Map<String, Object> data) {
        ErrorResponseBody body = (null != data && data.containsKey(ErrorResponseBody.KEY_ERRORS)) ? new ErrorResponseBody(data) : null;
        return new InvalidResponseException(restResponse.getStatusCode(), body);
    }

    /** インスタンス生成の抑制 */
    private Utils() {}
}
