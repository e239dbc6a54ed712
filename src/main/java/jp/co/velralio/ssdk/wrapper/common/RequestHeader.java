package jp.co.velralio.ssdk.wrapper.common;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * REST APIのリクエストヘッダを表すクラスです。
 */
public class RequestHeader {

    /** ヘッダ名をキーとするヘッダ値 */
    private final Map<String, String> mHeaders = new LinkedHashMap<String, String>();

    /**
     * ヘッダを設定します。
     * <p>
     * 同じ名前のヘッダが存在した場合は、既存の値を上書きします。
     * 
     * @param name
     *            ヘッダ名
     * @param value
     *            ヘッダ値
     */
    public void put(String name, String value) {
        mHeaders.put(name, value);
    }

    /**
     * ヘッダの一覧を取得します。
     * 
     * @return ヘッダ名をキーとするヘッダ値
     */
    public Map<String, String> getHeaders() {
        return mHeaders;
    }
}
