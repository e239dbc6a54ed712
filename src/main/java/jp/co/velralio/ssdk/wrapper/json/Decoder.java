/*
 * Parses JSON text with org.json's JSONTokener and rebuilds the result as a tree of HashMap and
 * ArrayList, turning JSON null into Java null. The result is then checked against the requested
 * class. toValue recurses through nested objects and arrays on behalf of decode. A syntax error
 * becomes a DecodedException that carries the JSONException. A well-formed value of the wrong
 * kind, such as a top-level array when Map is requested, becomes a DecodedException with no cause.
 */
package jp.co.velralio.ssdk.wrapper.json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * JSON文字列を Map、List、String、Number、Boolean の組み合わせへデコードするデコーダです。
 * <p>
 * 整数は Integer（int の範囲を超える場合は Long）としてデコードされます。
 */
public class Decoder {

    /**
     * このコンストラクタは主に内部的な利用を目的とします。
     */
    Decoder() {}

    /**
     * JSON文字列をデコードします。
     * 
     * @param json
     *            JSON文字列
     * @param clazz
     *            デコード結果のクラス（Map または List）
     * @param <T>
     *            デコードするクラス
     * @return デコード結果
     * @throws DecodedException
     *             JSONとして不正な場合、または結果が clazz の型でない場合
     * @throws NullPointerException
     *             clazz が null の場合
     */
    public <T> T decode(String json, Class<T> clazz) throws DecodedException {
        Object value;
        try {
            value = toValue(new JSONTokener(json).nextValue());
        } catch (JSONException e) {
            throw new DecodedException("invalid JSON: " + json, e);
        }
        // isInstance is false for null, so a top-level JSON null or a plain string such as "abc"
        // fails when Map.class is requested.
        if (!clazz.isInstance(value)) {
            throw new DecodedException("not a " + clazz.getSimpleName() + ": " + json, null);
        }
        return clazz.cast(value);
    }

    /**
     * org.json の値を Map、List へ変換します。
     */
    private static Object toValue(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            // Key order from the JSON text is not kept, because the map is a HashMap.
            Map<String, Object> map = new HashMap<String, Object>();
            for (Iterator<String> keys = object.keys(); keys.hasNext();) {
                String key = keys.next();
                map.put(key, toValue(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<Object>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        // JSON null maps to Java null, so Element getters return null for both missing and null
        // fields. Strings, numbers and booleans pass through unchanged.
        return JSONObject.NULL.equals(json) ? null : json;
    }
}
