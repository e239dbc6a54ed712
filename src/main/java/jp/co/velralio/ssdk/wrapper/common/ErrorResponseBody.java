package jp.co.velralio.ssdk.wrapper.common;

import java.util.List;
import java.util.Map;

/**
 * エラーレスポンスのボディを表す要素です。
 */
public class ErrorResponseBody extends Element implements ResponseBody {

    /** キー名 エラー情報一覧 */
    static final String KEY_ERRORS = "errors";

    /**
     * このコンストラクタは主に内部的な利用を目的とします。
     * 
     * @param values
     *            値
     * @throws NullPointerException
     *             引数がnullの場合
     */
    public ErrorResponseBody(Map<String, Object> values) {
        super(values);
    }

    /**
     * エラー情報一覧を取得します。
     * <p>
     * このフィールドに対応する値が存在しない場合は null を返します。
     *
     * @return エラー情報一覧 or null
     */
    public ErrorsArray getErrors() {
        List<Map<String, Object>> array = getArrayValue(KEY_ERRORS);
        return null != array ? new ErrorsArray(array) : null;
    }

    /**
     * エラー情報一覧を表す要素です。
     */
    public static class ErrorsArray extends ArrayElement<Errors> {

        /**
         * このコンストラクタは主に内部的な利用を目的とします。
         * 
         * @param list
         *            配列
         * @throws NullPointerException
         *             list が null の場合
         */
        public ErrorsArray(List<Map<String, Object>> list) {
            super(list);
        }

        @Override
        protected Errors createElement(Map<String, Object> values) {
            return new Errors(values);
        }
    }

    /**
     * エラー情報を表す要素です。
     */
    public static class Errors extends Element {

        /** キー名 メッセージID */
        private static final String KEY_MESSAGE_ID = "messageId";

        /** キー名 メッセージ */
        private static final String KEY_MESSAGE = "message";

        /**
         * このコンストラクタは主に内部的な利用を目的とします。
         * 
         * @param values
         *            値
         * @throws NullPointerException
         *             引数がnullの場合
         */
        public Errors(Map<String, Object> values) {
            super(values);
        }

        /**
         * メッセージIDを取得します。
         * <p>
         * このフィールドに対応する値が存在しない場合は null を返します。
         *
         * @return メッセージID
         */
        public String getMessageId() {
            return getStringValue(KEY_MESSAGE_ID);
        }

        /**
         * メッセージを取得します。
         * <p>
         * このフィールドに対応する値が存在しない場合は null を返します。
         *
         * @return メッセージ
         */
        public String getMessage() {
            return getStringValue(KEY_MESSAGE);
        }
    }
}
