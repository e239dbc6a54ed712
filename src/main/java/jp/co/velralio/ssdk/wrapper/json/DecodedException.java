package jp.co.velralio.ssdk.wrapper.json;

/**
 * JSONのデコードに失敗した場合にスローされる例外です。
 */
public class DecodedException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * このコンストラクタは主に内部的な利用を目的とします。
     * 
     * @param message
     *            詳細メッセージ
     * @param cause
     *            原因
     */
    public DecodedException(String message, Throwable cause) {
        super(message, cause);
    }
}
