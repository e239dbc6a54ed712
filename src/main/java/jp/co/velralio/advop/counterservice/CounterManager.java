/*
 * In-process store for app counters, holding two collections: a list that maps package names to
 * product ids, and a FIFO queue of per-product counter caches waiting to be sent through
 * AppCounterLogic. Count-ups add to the queued cache for their product. writeDirtyCounterInfo
 * drains the queue in batches and re-queues a batch whose send fails. Launch notifications and
 * counter reads go straight to AppCounterLogic. When a package has no known product id, it is
 * resolved by an ordered broadcast to the installer, waited on for up to 15 seconds, and the
 * answer is kept in the header list.
 */
package jp.co.velralio.advop.counterservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

import jp.co.velralio.advop.counterservice.data.CounterHeaderInfo;
import jp.co.velralio.advop.counterservice.data.CounterInfoCache;
import jp.co.velralio.ssdk.app.AppCounterLogic;
import jp.co.velralio.ssdk.wrapper.rws.counter.AppCounterData;
import jp.co.velralio.ssdk.wrapper.rws.counter.GetUnitAppCounterResponseBody;
import jp.co.velralio.ssdk.wrapper.rws.counter.UpdateAllAppCounterResponseBody;

// カウンタマネージャ
public class CounterManager {
	private CounterManager() {
		mCounterHeader = new ArrayList<CounterHeaderInfo>();
		mCounterCache = new LinkedList<CounterInfoCache>();
		mLogic = new AppCounterLogic();
	}

	/**
	 * The instance is created eagerly as a static field, so every caller shares the same header
	 * list and queue.
	 */
	public static CounterManager getInstance() {
		return instance;
	}

	// カウンタ値の転送
	public void writeDirtyCounterInfo(int num) {
		// Zero or a negative value means up to 35, and the count is then capped at the queue
		// length: num 3 with 2 queued writes 2, and num 0 with 50 queued writes 35.
		int writeNum = (num <= 0) ? COUNTER_APP_MAX_NUM : num;
		int contentNum = mCounterCache.size();
		writeNum = (contentNum < writeNum) ? contentNum : writeNum;
		if (writeNum == 0) {
			return;
		}

		CounterInfoCache[] infoList = new CounterInfoCache[writeNum];
		for (int i = 0; i < writeNum; i++) {
			// poll takes from the head, so the oldest queued entries are sent first.
			infoList[i] = mCounterCache.poll();
		}

		Log.v(TAG, "writeDirtyCounterInfo: writing... " + writeNum);

		// Only a null response counts as failure; after a non-null response the polled entries are
		// no longer held here.
		UpdateAllAppCounterResponseBody response = mLogic.setCounterInfo(infoList);
		if (response == null) {
			Log.e(TAG, "writeDirtyCounterInfo: failed.");
			// 書き込みに失敗した場合、キャッシュへ積み直し
			for (CounterInfoCache data : infoList) {
				// Failed entries go back at the tail, so a later count-up for the same product
				// finds this cache again and adds to it.
				mCounterCache.add(data);
			}
		}
	}

	// 書き込み待ちのカウンタ有無
	public boolean hasDirtyCounterInfo() {
		return !mCounterCache.isEmpty();
	}

	// カウントアップ
	public ResultType countUp(Context context, String packageName, int index) {
		Log.v(TAG, "countUp");

		ResultType result = ResultType.SUCCEEDED;

		// Count-up works only for packages already in the header list; unlike notifyLaunch and
		// getCounter it does not ask the installer.
		CounterHeaderInfo info = findHeaderInfoByPackageName(packageName);
		if (info == null) {
			Log.v(TAG, "countUp: app not found");
			result = ResultType.FAILED;
		} else {
			// Increments for a product that is already queued merge into that entry until
			// writeDirtyCounterInfo takes it out.
			CounterInfoCache cacheInfo = findCounterInfo(info.productId);
			if (cacheInfo == null) {
				cacheInfo = new CounterInfoCache();
				cacheInfo.setProductId(info.productId);
				mCounterCache.add(cacheInfo);
			}
			cacheInfo.increaseFunctionStatus(index);
			Log.v(TAG, "countUp: ok");
		}

		return result;
	}

	// アプリ起動
	public ResultType notifyLaunch(Context context, String packageName, int launchCount) {
		Log.v(TAG, "notifyLaunch:packageName=" + packageName + ", launchCount=" + launchCount);

		CounterHeaderInfo info = findHeaderInfoByPackageName(packageName);
		if (info == null) {
			// 未登録であればインストーラから取得して登録
			info = retrieveHeaderInfoFromInstaller(context, packageName);

			if (info == null) {
				Log.v(TAG, "notifyLaunch: app not found");
				return ResultType.FAILED;
			}
		}

		UpdateAllAppCounterResponseBody response = mLogic.notifyLaunch(info.productId, launchCount);
		// A null response becomes NEED_RETRY, so NotifyLaunchCommand keeps the count and retries;
		// an unresolvable package returns FAILED earlier and its count is dropped.
		return (response == null) ? ResultType.NEED_RETRY	: ResultType.SUCCEEDED;
	}

	// 特定アプリのカウンタ取得
	public GetUnitCounterResult getCounter(Context context, String packageName) {

		GetUnitCounterResult result = new GetUnitCounterResult();

		CounterHeaderInfo info = findHeaderInfoByPackageName(packageName);
		if (info == null) {
			// 未登録であればインストーラから取得して登録
			info = retrieveHeaderInfoFromInstaller(context, packageName);

			if (info == null) {
				Log.v(TAG, "getCounter: app not found(-2)");
				result.errorCode = GetUnitCounterResult.RESULT_NOT_FOUND;
				return result;
			}
		}

		GetUnitAppCounterResponseBody getUnitAppCounterResponseBody = mLogic.getCounterInfo(info.productId);

		if (getUnitAppCounterResponseBody == null) {
			Log.v(TAG, "getCounter: network error(-1)");
			result.errorCode = GetUnitCounterResult.RESULT_NG;
			return result;
		}

		AppCounterData.UnitAppCounterStatus status = getUnitAppCounterResponseBody.getUnitAppCounterStatus();
		// A response without a product id or function list is reported as not found (-2) rather
		// than as a network error.
		if (status.getProductId() == null
				|| status.getFunctionStatusList() == null) {
			Log.v(TAG, "getCounter: recv data error(-2)");

			result.errorCode = GetUnitCounterResult.RESULT_NOT_FOUND;
		} else {
			// 正常
			CounterInfoCache cacheInfo = new CounterInfoCache(status);
			result.errorCode = GetUnitCounterResult.RESULT_OK;
			result.unitCounter = cacheInfo;
		}

		return result;
	}

	// ProductID登録
	public void registerProductId(String packageName, String productId) {
		CounterHeaderInfo info = findHeaderInfoByPackageName(packageName);
		// An existing mapping is kept, so registering a package again with a different product id
		// has no effect.
		if (info == null) {
			info = new CounterHeaderInfo(productId, packageName);
			mCounterHeader.add(info);

			Log.d(TAG, "registered: " + packageName);
		}
	}
	
	// 全カウンタ取得
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("----------\n");
		
		for (CounterInfoCache cache : mCounterCache) {
			sb.append("cache:");
			sb.append(cache.getMap().toString() + "\n");
		}
		
		for (CounterHeaderInfo reg : mCounterHeader) {
			sb.append("regapp:");
			sb.append(reg.packageName + "->" + reg.productId + "\n");
		}
		
		sb.append("----------");
		
		return sb.toString();
	}
	
	// 全クリア
	public void clear() {
		// With the header list emptied, the next launch or read for a package asks the installer
		// again.
		mCounterCache.clear();
		mCounterHeader.clear();
	}

	// 以下privateメソッド
	// カウンタ情報をキャッシュ（CounterInfoCache）から取得
	private CounterInfoCache findCounterInfo(String productId) {
		for (CounterInfoCache data : mCounterCache) {
			if (productId.equals(data.getProductId())) {
				return data;
			}
		}

		return null;
	}

	// キャッシュ（CounterHeaderInfo）からヘッダ情報を取得
	private CounterHeaderInfo findHeaderInfoByPackageName(String packageName) {
		for (CounterHeaderInfo data : mCounterHeader) {
			if (packageName.equals(data.packageName)) {
				return data;
			}
		}

		return null;
	}

	// インストーラから、パッケージ名に対応するProduct IDを取得する
	private CounterHeaderInfo retrieveHeaderInfoFromInstaller(Context context, String packageName) {
		InstallerApi api = new InstallerApi();
		InstallerApi.GetProductIdResult getProductIdResult = api.getProductIdAwait(context, packageName);
		// Accepted only with result code 0 and a non-null id; after a timeout the code is still 0
		// but productId stays null, so null is returned.
		if (getProductIdResult.code == 0 && getProductIdResult.productId != null) {
			CounterHeaderInfo info = new CounterHeaderInfo(getProductIdResult.productId, packageName);
			// Storing the resolved id lets later calls for this package skip the installer round
			// trip.
			mCounterHeader.add(info);
			return info;
		}

		return null;
	}

	// カウンタ取得結果クラス
	public static class GetUnitCounterResult {
		public static final int RESULT_OK = 0;
		public static final int RESULT_NG = -1;
		public static final int RESULT_NOT_FOUND = -2;

		public int errorCode;
		public CounterInfoCache unitCounter;
	}

	// 処理結果種別
	public enum ResultType {
		SUCCEEDED,  // 正常
		FAILED,     // 異常
		NEED_RETRY, // 再実行要
	}
	
	// 各種フィールド
	private static final String TAG = "ApCo:Mng";
	private final ArrayList<CounterHeaderInfo> mCounterHeader;
	private final Queue<CounterInfoCache> mCounterCache;
	public AppCounterLogic mLogic;
	
	/**
	 * Batch size used when writeDirtyCounterInfo receives 0 or less.
	 */
	private static final int COUNTER_APP_MAX_NUM = 35;	// 一度に書き込むカウンタアプリ最大数
	private static final CounterManager instance = new CounterManager();	// 唯一のインスタンス
	
	// インストーラから、Product IDを取得するためのAPI
	private static class InstallerApi
	{
		public static final String EXTRA_PACKAGE_NAME = "PACKAGE_NAME";
		public static final String EXTRA_PRODUCT_ID = "PRODUCT_ID";
		
		private static final String ACTION_GET_PRODUCT_ID = "jp.co.velralio.advop.serverinstallui.GET_PRODUCT_ID";
		private static final int TIME_OUT = 15 * 1000; // 要求タイムアウト
		
		private static class GetProductIdResult {
			public int code;
			public String productId;
			
			public GetProductIdResult() {
				this.code = 0;
				this.productId = null;
			}
			
			/**
			 * Synchronized on the same object the requesting thread waits on.
			 */
			public synchronized void set(int code, String productId) {
				this.code = code;
				this.productId = productId;
			}
		}
		
		public GetProductIdResult getProductIdAwait(Context context, String packageName) {
			
			Intent intent = new Intent();
			intent.setAction(ACTION_GET_PRODUCT_ID);
			intent.putExtra(EXTRA_PACKAGE_NAME, packageName);
			
			GetProductIdResult result = new GetProductIdResult();
			// The lock is taken before sending, so the reply's notifyAll cannot happen before wait
			// starts; wait releases the lock and lets the receiver set the fields.
			synchronized(result) {
				// The initial result code is 0 with no extras, so if no installer receiver changes
				// them, the final receiver sees code 0 and no product id, and the lookup is
				// rejected.
				context.sendOrderedBroadcast(intent, null,
					new BroadcastReceiver() {
						@Override
						public void onReceive(Context context, Intent intent) {
							// false returns null instead of creating a bundle when the installer
							// set no extras, leaving productId null.
							Bundle b = getResultExtras(false);
							String productId = null;
							
							if (b != null) {
								productId = b.getString(EXTRA_PRODUCT_ID);
							}
							
							synchronized(result) {
								result.set(getResultCode(), productId);
								result.notifyAll();
							}
						}
					}, null, 0, null, null);
				
				try {
					// The wait ends on notifyAll or after 15000 ms; an interrupt also ends it, and
					// the result is returned as it stands.
					result.wait(TIME_OUT);
				} catch (InterruptedException e) {
				}
			}
			
			return result;
		}
	}
}
