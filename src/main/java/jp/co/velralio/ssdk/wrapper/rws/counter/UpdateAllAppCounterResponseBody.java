/*
 * Wraps the decoded reply of the all-app counter update. It defines no accessors of its own and
 * only marks the Element as a ResponseBody.
 */
package jp.co.velralio.ssdk.wrapper.rws.counter;

import java.util.Map;

import jp.co.velralio.ssdk.wrapper.common.Element;
import jp.co.velralio.ssdk.wrapper.common.ResponseBody;

/**
 * 全アプリのアプリ使用回数を更新 API に対するレスポンスボディを表す要素です。
 *
 */
public class UpdateAllAppCounterResponseBody extends Element implements ResponseBody {

    /**
     * このコンストラクタは主に内部的な利用を目的とします。
     * 
     * @param values
     *            値
     * @throws NullPointerException
     *             引数がnullの場合
     */
    public UpdateAllAppCounterResponseBody(Map<String, Object> values) {
        // Receives the decoded map, which is empty when the reply text failed to decode.
        super(values);
    }
}
