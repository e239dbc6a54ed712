/*
 * Request body for the all-app counter update. It carries the AllAppCounterStatusContainer map and
 * serializes it to JSON for sending, with a fixed UTF-8 JSON content type.
 */
package jp.co.velralio.ssdk.wrapper.rws.counter;

import java.util.HashMap;
import java.util.Map;

import jp.co.velralio.ssdk.wrapper.common.RequestBody;
import jp.co.velralio.ssdk.wrapper.json.EncodedException;
import jp.co.velralio.ssdk.wrapper.json.JsonUtils;

/**
 * 全アプリのアプリ使用回数を更新 API に対するリクエストボディを表す要素です。
 *
 */
public class UpdateAllAppCounterRequestBody extends AppCounterData.AllAppCounterStatusContainer implements RequestBody {
    // ********************************************************************************************
    /** Content-Type JSON */
    private static final String CONTENT_TYPE_JSON = "application/json; charset=utf-8";
    
    // ********************************************************************************************
    // Constructors
    
    /**
     * デフォルトコンストラクタです。
     * <p>空のリクエストボディを作成します。
     */
    public UpdateAllAppCounterRequestBody() {
        // Starts from an empty writable map, so fields are filled afterwards through
        // setAllAppCounterStatus.
        super(new HashMap<String, Object>());
    }

    /**
     * このコンストラクタは主に内部的な利用を目的とします。
     * 
     * @param values
     *            値
     * @throws NullPointerException
     *             引数がnullの場合
     */
    public UpdateAllAppCounterRequestBody(Map<String, Object> values) {
        super(values);
    }

    @Override
    public String getContentType() {
        return CONTENT_TYPE_JSON;
    }

    
    // ********************************************************************************************
    @Override
    public String toEntityString() {
        String entity;

        try {
            // values is the inherited backing map; the whole map is encoded, including any keys
            // other than the status one.
            entity = JsonUtils.getEncoder().encode(values);
        } catch (EncodedException e) {
            e.printStackTrace();
            // On an encoding failure the entity becomes an empty JSON object instead of an
            // exception, so an update sent with it carries no counts.
            entity = "{}";
        }
        return entity;
    }
}
