package jp.co.velralio.ssdk.wrapper.json;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Map、List の組み合わせをJSON文字列へエンコードするエンコーダです。
 */
public class Encoder {

    /**
     * このコンストラクタは主に内部的な利用を目的とします。
     */
    Encoder() {}

    /**
     * Map または List をJSON文字列へエンコードします。
     * 
     * @param value
     *            Map または List
     * @return JSON文字列
     * @throws EncodedException
     *             Map、List 以外の場合、またはJSONで表せない値を含む場合
     */
    public String encode(Object value) throws EncodedException {
        Object json = JSONObject.wrap(value);
        String entity = (json instanceof JSONObject || json instanceof JSONArray) ? json.toString() : null;
        if (entity == null) {
            throw new EncodedException("cannot encode: " + value);
        }
        return entity;
    }
}
