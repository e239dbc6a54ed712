/*
 * Thrown by Encoder.encode when a value cannot become JSON object or array text. It carries only a
 * message.
 */
package jp.co.velralio.ssdk.wrapper.json;

/**
 * JSONのエンコードに失敗した場合にスローされる例外です。
 */
public class EncodedException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * このコンストラクタは主に内部的な利用を目的とします。
     * 
     * @param message
     *            詳細メッセージ
     */
    public EncodedException(String message) {
        super(message);
    }
}
