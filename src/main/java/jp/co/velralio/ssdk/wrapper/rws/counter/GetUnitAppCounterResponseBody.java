/*
 * Response body of the single-app counter read. The decoded reply map is the container, so
 * getUnitAppCounterStatus reads the per-app object from its root and adds an empty one if the
 * reply lacked it.
 */
package jp.co.velralio.ssdk.wrapper.rws.counter;

import java.util.Map;

import jp.co.velralio.ssdk.wrapper.common.ResponseBody;

/**
 * 単体アプリのアプリ使用回数を取得 API に対するレスポンスボディを表す要素です。
 *
 */
public class GetUnitAppCounterResponseBody extends AppCounterData.UnitAppCounterStatusContainer
        implements ResponseBody {

    /**
     * このコンストラクタは主に内部的な利用を目的とします。
     * 
     * @param values
     *            値
     * @throws NullPointerException
     *             引数がnullの場合
     */
    public GetUnitAppCounterResponseBody(Map<String, Object> values) {
        super(values);
    }

}
