/*
 * Stand-in for the multifunction device's counter REST API (the device is not rebuilt here).
 * A small HTTP server on this machine that keeps the counters per product ID in memory:
 *   GET  /rws/counter/multiLinkPanelAppCounter/{productId}  200 with the unit status, or 404
 *   POST /rws/counter/multiLinkPanelAppCounter              adds each sent count, 200 {}
 * Errors answer {"errors":[{"messageId":..,"message":..}]}. Start: main(port).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CounterApiServer {

	private static final String PATH = "/rws/counter/multiLinkPanelAppCounter";
	private static final int FUNCTION_NUM = 5;

	private final HttpServer mServer;
	private final Map<String, JSONObject> mCounters = new HashMap<String, JSONObject>();

	/** Starts the server on localhost; port 0 takes a free port. */
	public CounterApiServer(int port) throws IOException {
		mServer = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		mServer.createContext(PATH, this::handle);
		mServer.start();
	}

	public int getPort() {
		return mServer.getAddress().getPort();
	}

	public void stop() {
		mServer.stop(0);
	}

	/** The stored unit status of productId, or null when the device has no counter for it. */
	public synchronized JSONObject get(String productId) {
		return mCounters.get(productId);
	}

	/** Adds useCount and each function count to productId's counter, as a POST does. */
	public synchronized void add(String productId, int useCount, JSONArray functionCount) throws JSONException {
		int today = Integer.parseInt(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
		JSONObject unit = mCounters.get(productId);
		if (unit == null) {
			unit = new JSONObject().put("productId", productId).put("useCount", 0).put("firstUsed", today)
					.put("functionCount", new JSONArray(new int[FUNCTION_NUM]));
			mCounters.put(productId, unit);
		}
		unit.put("useCount", unit.getInt("useCount") + useCount);
		unit.put("lastUsed", today);
		JSONArray stored = unit.getJSONArray("functionCount");
		for (int i = 0; functionCount != null && i < functionCount.length() && i < FUNCTION_NUM; i++) {
			stored.put(i, stored.getInt(i) + functionCount.getInt(i));
		}
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		try {
			if ("GET".equals(exchange.getRequestMethod()) && path.startsWith(PATH + "/")) {
				String productId = path.substring(PATH.length() + 1);
				JSONObject unit = get(productId);
				if (unit == null) {
					answer(exchange, 404, error("counter.notFound", "No counter for " + productId));
				} else {
					answer(exchange, 200, new JSONObject().put("unitMultiLinkPanelAppCounterStatus", unit));
				}
			} else if ("POST".equals(exchange.getRequestMethod()) && path.equals(PATH)) {
				JSONArray list = new JSONObject(read(exchange.getRequestBody()))
						.getJSONObject("multiLinkPanelAppCounterStatus")
						.getJSONArray("unitMultiLinkPanelAppCounterStatusList");
				for (int i = 0; i < list.length(); i++) {
					if (!list.getJSONObject(i).has("productId")) {
						answer(exchange, 400, error("request.invalid", "productId is missing"));
						return;
					}
				}
				for (int i = 0; i < list.length(); i++) {
					JSONObject unit = list.getJSONObject(i);
					add(unit.getString("productId"), unit.optInt("useCount", 0), unit.optJSONArray("functionCount"));
				}
				answer(exchange, 200, new JSONObject());
			} else {
				answer(exchange, 405, error("request.method", exchange.getRequestMethod() + " " + path));
			}
		} catch (JSONException e) {
			answer(exchange, 400, error("request.invalid", e.getMessage()));
		}
	}

	private static JSONObject error(String messageId, String message) {
		try {
			JSONObject error = new JSONObject().put("messageId", messageId).put("message", message);
			return new JSONObject().put("errors", new JSONArray().put(error));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String read(InputStream in) throws IOException {
		return new String(in.readAllBytes(), StandardCharsets.UTF_8);
	}

	private static void answer(HttpExchange exchange, int status, JSONObject body) throws IOException {
		byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		CounterApiServer server = new CounterApiServer(port);
		System.out.println("Counter API stand-in listening on http://localhost:" + server.getPort() + PATH);
	}
}
