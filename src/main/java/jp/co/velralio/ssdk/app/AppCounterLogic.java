/*
 * Reads and updates app counters on the local device through a REST counter API. Each public
 * method builds its own header with getRequestHeader(), a new BasicRestContext using API_PROTOCOL,
 * and a new MultiLinkAppCounter, then makes exactly one call. It returns the response body, or
 * null after logging through logOutputErrorResponse. No instance state is kept between calls, so
 * the only shared inputs are the static fields.
 */
package jp.co.velralio.ssdk.app;

import android.util.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import jp.co.velralio.advop.counterservice.data.CounterInfoCache;
import jp.co.velralio.ssdk.wrapper.client.BasicRestContext;
import jp.co.velralio.ssdk.wrapper.common.ErrorResponseBody;
import jp.co.velralio.ssdk.wrapper.common.InvalidResponseException;
import jp.co.velralio.ssdk.wrapper.common.Request;
import jp.co.velralio.ssdk.wrapper.common.RequestHeader;
import jp.co.velralio.ssdk.wrapper.common.Response;
import jp.co.velralio.ssdk.wrapper.common.Utils;
import jp.co.velralio.ssdk.wrapper.rws.counter.AppCounterData;
import jp.co.velralio.ssdk.wrapper.rws.counter.GetUnitAppCounterResponseBody;
import jp.co.velralio.ssdk.wrapper.rws.counter.MultiLinkAppCounter;
import jp.co.velralio.ssdk.wrapper.rws.counter.UpdateAllAppCounterRequestBody;
import jp.co.velralio.ssdk.wrapper.rws.counter.UpdateAllAppCounterResponseBody;

public class AppCounterLogic {
	/**
	 * Public and non-final, and read each time a method creates its BasicRestContext, so assigning
	 * it changes the scheme for every later request.
	 */
	public static String API_PROTOCOL = "https";
	private static final String TAG = "ApCo:SDK";

	private static final String KEY_X_SS_AUTH = "X-SS-Authorization";
	/**
	 * Sent under KEY_X_SS_AUTH on every request by getRequestHeader().
	 */
	private static final String VALUE_X_SS_AUTH_LOCAL_SYSTEM = "JExvY2FsU3lzdGVtATo=";

	/**
	 * Always sent as X-Application-Id, and distinct from the productId parameters of
	 * getCounterInfo and notifyLaunch, which shadow it inside those methods.
	 */
	private final static String productId = "0000";

	/**
	 * 外部から渡されたカウンタ情報を自装置のカウンタに設定する
	 * 
	 */
	public UpdateAllAppCounterResponseBody setCounterInfo(CounterInfoCache[] updateInfo) {
		// Stays null when updateAllAppCounter throws InvalidResponseException or IOException,
		// while any other exception propagates to the caller.
		UpdateAllAppCounterResponseBody body = null;

		Log.v(TAG, "[Logic]setCounterInfo");

		// 自装置カウンタ更新リクエスト作成
		AppCounterData.AllAppCounterStatus allApp = CounterInfoCache.createCounterStatus(updateInfo);
		UpdateAllAppCounterRequestBody requestBody = new UpdateAllAppCounterRequestBody();
		requestBody.setAllAppCounterStatus(allApp.cloneValues());

		RequestHeader reqHeader = getRequestHeader();
		Request request = new Request();
		request.setHeader(reqHeader);
		request.setBody(requestBody);

		// RESTクライアントでコンテキストを作成
		BasicRestContext context = new BasicRestContext(API_PROTOCOL);

		// MultiLinkAppCounterライブラリクラスのインスタンス生成
		MultiLinkAppCounter counter = new MultiLinkAppCounter(context);

		// 自装置カウンタ更新APIコール
		Response<UpdateAllAppCounterResponseBody> response;

		try {
			response = counter.updateAllAppCounter(request);
		} catch (InvalidResponseException ire) {
			logOutputErrorResponse(ire);
			return body;
		} catch (IOException ioe) {
			logOutputErrorResponse(ioe);
			return body;
		}
		body = response.getBody();

		return body;
	}

	/**
	 * 自装置のカウンタ情報を取得する
	 * 
	 */
	public GetUnitAppCounterResponseBody getCounterInfo(String productId) {
		GetUnitAppCounterResponseBody body = null;

		// productIdを指定して自装置カウンタ取得リクエスト作成
		RequestHeader reqHeader = getRequestHeader();
		Request request = new Request();
		request.setHeader(reqHeader);

		BasicRestContext context = new BasicRestContext(API_PROTOCOL);
		MultiLinkAppCounter counter = new MultiLinkAppCounter(context);
		Response<GetUnitAppCounterResponseBody> unitAppCounter;

		try {
			// Passes the caller's productId, not the static one that goes into the header.
			unitAppCounter = counter.getUnitAppCounter(request, productId);
		} catch (InvalidResponseException ire) {
			logOutputErrorResponse(ire);
			// A 404 yields a body built from Utils.createElementMap() instead of null, so callers
			// can tell a 404 apart from other failures, which return null.
			if (ire.getStatusCode() == 404) {
				Map<String, Object> map = Utils.createElementMap();
				body = new GetUnitAppCounterResponseBody(map);
			}
			return body;
		} catch (IOException ioe) {
			logOutputErrorResponse(ioe);
			return body;
		} catch (Exception e) {
			logOutputErrorResponse(e);
			return body;
		}
		body = unitAppCounter.getBody();
		return body;
	}

	/**
	 * Adds launchCount uses for productId by calling increaseUseCount() once per launch, so a
	 * launchCount of 3 gives three increments. Zero or a negative value gives none, so the request
	 * carries the cache's starting count. The result is sent the same way as in setCounterInfo.
	 */
	public UpdateAllAppCounterResponseBody notifyLaunch(String productId, int launchCount) {
		UpdateAllAppCounterResponseBody body = null;

		// 起動回数分だけ使用回数を加算する
		CounterInfoCache launched = new CounterInfoCache();
		for (int i = 0; i < launchCount; i++) {
			launched.increaseUseCount();
		}
		launched.setProductId(productId);

		// 自装置カウンタ更新リクエスト作成
		AppCounterData.AllAppCounterStatus allApp = CounterInfoCache.createCounterStatus(launched);
		UpdateAllAppCounterRequestBody requestBody = new UpdateAllAppCounterRequestBody();
		requestBody.setAllAppCounterStatus(allApp.cloneValues());

		RequestHeader reqHeader = getRequestHeader();
		Request request = new Request();
		request.setHeader(reqHeader);
		request.setBody(requestBody);

		// RESTクライアントでコンテキストを作成
		BasicRestContext context = new BasicRestContext(API_PROTOCOL);

		// MultiLinkAppCounterライブラリクラスのインスタンス生成
		MultiLinkAppCounter counter = new MultiLinkAppCounter(context);

		// 自装置カウンタ更新APIコール
		Response<UpdateAllAppCounterResponseBody> response;

		try {
			response = counter.updateAllAppCounter(request);
		} catch (InvalidResponseException ire) {
			logOutputErrorResponse(ire);
			return body;
		} catch (IOException ioe) {
			logOutputErrorResponse(ioe);
			return body;
		}
		body = response.getBody();

		return body;
	}

	/**
	 * Builds a new header with these two entries on each call, so requests never share a header
	 * object.
	 */
	private RequestHeader getRequestHeader() {
		RequestHeader header = new RequestHeader();
		header.put("X-Application-Id", productId);
		header.put(KEY_X_SS_AUTH, VALUE_X_SS_AUTH_LOCAL_SYSTEM);
		return header;
	}

	/**
	 * For InvalidResponseException, logs the status code and, when a body is present, one line per
	 * error. A 404 with a single error logs "Request failed.", then "  Error code = 404", then "
	 * <messageId> : <message>". Other exceptions log only their toString().
	 */
	private void logOutputErrorResponse(Exception e) {
		if (e instanceof InvalidResponseException) {
			InvalidResponseException ire = (InvalidResponseException) e;
			Log.e(TAG, "Error:" + ire);
			StringBuffer buf = new StringBuffer();
			buf.append("Request failed.").append("\n");
			buf.append("  ").append("Error code = ").append(ire.getStatusCode()).append("\n");
			if (ire.hasBody()) {
				ErrorResponseBody errorBody = ire.getBody();
				ErrorResponseBody.ErrorsArray errorsArray = errorBody.getErrors();
				Iterator<ErrorResponseBody.Errors> itr = errorsArray.iterator();
				while (itr.hasNext()) {
					ErrorResponseBody.Errors errors = itr.next();
					buf.append("    ").append(errors.getMessageId()).append(" : ").append(errors.getMessage()).append("\n");
				}
			}
			Log.e(TAG, buf.toString());
		} else {
			Log.e(TAG, "Error: " + e);
		}
	}
}
