/*
 * Sends one HTTP request per execute call through HttpURLConnection and returns the status code
 * with the whole body as bytes. getURI joins this instance's protocol with the static hostName,
 * which all instances share, so changing hostName affects every instance's later URIs. execute
 * does not call getURI; it uses the URI already stored in the request. Error responses are
 * returned rather than thrown, so callers must check the status code.
 */
package jp.co.velralio.ssdk.wrapper.client;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * HttpURLConnection で機器のREST APIと通信する、基本のREST API通信オブジェクトです。
 * <p>
 * 接続先は「プロトコル://{@link #hostName}」にREST APIのパスを付けたURIです。
 */
public class BasicRestContext implements RestContext {

    /** 接続先のホスト名（ポート番号を含めることができます） */
    public static String hostName = "gw.machine.address";

    /** プロトコル */
    private final String mProtocol;

    /**
     * 指定のプロトコルで通信するコンストラクタです。
     * 
     * @param protocol
     *            プロトコル（http または https）
     */
    public BasicRestContext(String protocol) {
        mProtocol = protocol;
    }

    @Override
    public String getURI(String path) {
        return mProtocol + "://" + hostName + path;
    }

    @Override
    public RestResponse execute(RestRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getURI()).openConnection();
        try {
            connection.setRequestMethod(request.getMethod());
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.getBody() != null) {
                connection.setDoOutput(true);
                // This is set after the header loop, so it replaces any Content-Type given in the
                // request's header map.
                connection.setRequestProperty("Content-Type", request.getBody().getContentType());
                OutputStream os = connection.getOutputStream();
                try {
                    // The entity string is always sent as UTF-8 bytes, whatever charset the
                    // content type names.
                    os.write(request.getBody().toEntityString().getBytes("UTF-8"));
                } finally {
                    os.close();
                }
            }
            // This call sends the request and blocks until the status line arrives.
            int statusCode = connection.getResponseCode();
            // For codes 400 and above getInputStream throws, so the error stream is read instead;
            // it can be null when there is no body.
            InputStream is = (statusCode < 400) ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            if (is != null) {
                try {
                    byte[] buf = new byte[1024 * 4];
                    int length;
                    while ((length = is.read(buf)) != -1) {
                        content.write(buf, 0, length);
                    }
                } finally {
                    is.close();
                }
            }
            // With no body the array has zero length rather than being null, so makeContentString
            // then returns an empty string.
            return new RestResponse(statusCode, content.toByteArray());
        } finally {
            // This runs even when writing or reading throws, so the connection is always released.
            connection.disconnect();
        }
    }
}
