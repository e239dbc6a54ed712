/*
 * Creates one Decoder and one Encoder when the class loads and gives the same instances to every
 * caller. Neither has fields, so sharing them carries no per-call data.
 */
package jp.co.velralio.ssdk.wrapper.json;

/**
 * JSONのデコーダ、エンコーダを取得するためのユーティリティクラスです。
 */
public class JsonUtils {

    /** デコーダ */
    private static final Decoder DECODER = new Decoder();

    /** エンコーダ */
    private static final Encoder ENCODER = new Encoder();

    /**
     * デコーダを取得します。
     * 
     * @return デコーダ
     */
    public static Decoder getDecoder() {
        return DECODER;
    }

    /**
     * エンコーダを取得します。
     * 
     * @return エンコーダ
     */
    public static Encoder getEncoder() {
        return ENCODER;
    }

    /** インスタンス生成の抑制 */
    private JsonUtils() {}
}
