package jp.co.velralio.ssdk.wrapper.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.velralio.ssdk.wrapper.json.DecodedException;
import jp.co.velralio.ssdk.wrapper.json.Decoder;
import jp.co.velralio.ssdk.wrapper.json.JsonUtils;

/**
 * Map または List でJSONを処理するためのデコーダです。
 */
public class GenericJsonDecoder {

    /**
     * Map または List でJSONをデコードします。
     *
     * @param json JSON文字列
     * @param clazz クラス
     * @param <T> デコードするクラス
     * @return Map または List
     * @throws DecodedException
     *             デコードに失敗した場合
     * @throws IllegalArgumentException
     *             引数型が不正な場合
     * @throws NullPointerException
     *             clazz が null の場合
     */
    private static <T> T decode(String json, Class<T> clazz) throws DecodedException {
        Decoder decoder = JsonUtils.getDecoder();
        return decoder.decode(json, clazz);
    }

    /**
     * Map でJSONをデコードします。
     *
     * @param json JSON文字列
     * @param <K> キーのクラス
     * @param <V> 値のクラス
     * @return Map
     */
    public static <K, V> Map<K, V> decodeToMap(String json) {
        Map<K, V> decodedData;
        try {
            // Map.class is raw, so K and V are not checked. A wrong type argument only surfaces as
            // a ClassCastException when a caller reads an entry.
            decodedData = decode(json, Map.class);
        } catch (DecodedException e) {
            e.printStackTrace();
            // A decode failure yields an empty, writable map, never null. Callers cannot tell bad
            // JSON from an empty object.
            decodedData = new HashMap<K, V>();
        }
        return decodedData;
    }

    /**
     * List でJSONをデコードします。
     *
     * @param json JSON文字列
     * @param <T> 要素のクラス
     * @return List
     */
    public static <T> List<T> decodeToList(String json) {
        List<T> decodedData;
        try {
            decodedData = decode(json, List.class);
        } catch (DecodedException e) {
            e.printStackTrace();
            // Same rule as the map case: on failure the result is an empty, writable list, not
            // null.
            decodedData = new ArrayList<T>();
        }
        return decodedData;
    }

    /** インスタンス生成の抑制 */
    private GenericJsonDecoder() {}
}
