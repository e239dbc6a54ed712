/*
 * Runnable commands that the receiver builds from broadcasts and posts onto CounterService's
 * handler, so they run one at a time on that handler's thread. A static PanelStatus, shared with
 * the receiver, pauses periodic syncing during sleep and moves shutdown from SHUTDOWN to
 * SHUTDOWN_OK. A command that cannot finish re-posts itself with invokeLater(int): the shutdown
 * and interval syncs and a pending launch batch retry after one second, and a count-up after ten
 * seconds. A counter read answers its caller with a GET_COUNTER_RETURN broadcast carrying the
 * extras keys defined at the end.
 */
package jp.co.velralio.advop.counterservice;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.co.velralio.advop.counterservice.data.CounterInfoCache;

// 各Receiverからの要求で動作するcommand
public abstract class Command implements Runnable {
	// パネル状態
	public enum PanelStatus {
		WAKE_UP,
		SLEEP,
		SHUTDOWN,
		SHUTDOWN_OK,
	}

	public static void setStatus(PanelStatus stat) {
		Command.mStatus = stat;
	}

	public static PanelStatus getStatus() {
		return Command.mStatus;
	}

	// 呼び出し
	public void invokeLater(int msec) {
		// Both overloads post this same instance to CounterService's handler; the delay is in
		// milliseconds, so invokeLater(1000) runs it again about one second later.
		Handler handler = CounterService.getHandler();
		handler.postDelayed(this, msec);
	}

	public void invokeLater() {
		Handler handler = CounterService.getHandler();
		handler.post(this);
	}

	// シャットダウン同期タスク
	public static class ShutdownSyncTask extends Command {

		public ShutdownSyncTask() {
		}

		@Override
		public void run() {
			Log.d(TAG, "ShutdownSync:");

			// SHUTDOWN is set before writing, so while this runs the receiver answers suppress
			// asks with false and ignores panel state results.
			setStatus(Command.PanelStatus.SHUTDOWN);

			CounterManager manager = CounterManager.getInstance();
			// 0 selects the maximum batch of 35 apps, and a failed batch is re-queued, so this
			// task repeats every second until the queue is empty. For example, 50 queued entries
			// are written as 35, then one second later as the remaining 15, and only then is
			// SHUTDOWN_OK set.
			manager.writeDirtyCounterInfo(0);
			if (manager.hasDirtyCounterInfo()) {
				// 書き残し（書き込み失敗・最大数超え）があれば、後で続きを書き込む
				invokeLater(IntervalSyncTask.INTERVAL);
				return;
			}

			setStatus(Command.PanelStatus.SHUTDOWN_OK);

			Log.v(TAG, "ShutdownSync: end!!");
		}
	}

	// 定期同期タスク
	public static class IntervalSyncTask extends Command {
		private static final int INTERVAL = 1000;
		private static final int PROC_APP_MAX_NUM = 3;
		public static final int WAIT_TIME_ON_BOOT = 10000;

		public IntervalSyncTask() {
		}

		@Override
		public void run() {
			// 何も書き出すものが無ければ何もしない
			CounterManager manager = CounterManager.getInstance();
			// Periodic writes pause only while the panel sleeps; in every other state up to 3
			// queued apps are sent per tick.
			if (mStatus != PanelStatus.SLEEP) {
				manager.writeDirtyCounterInfo(PROC_APP_MAX_NUM);
			}

			// Reschedules itself unconditionally, so once started it keeps running once a second.
			invokeLater(INTERVAL);
		}
	}

	// プロダクトID登録要求
	public static class RegisterProductIdCommand extends Command {
		private String mPackageName;
		private String mProductId;

		/**
		 * Both extras are read here; run() drops the request if either one is missing.
		 */
		public void setIntent(Intent intent) {
			mPackageName = intent.getStringExtra(EXTRA_KEY_PACKAGE_NAME);
			mProductId = intent.getStringExtra(EXTRA_KEY_PRODUCT_ID_REGISTER);
		}

		@Override
		public void run() {
			Log.d(TAG, "RegisterProductId: " + mPackageName);

			if (mPackageName == null || mProductId == null) {
				Log.e(TAG, "RegisterProductId: param error(necessary)");
				return;
			}

			CounterManager manager = CounterManager.getInstance();
			manager.registerProductId(mPackageName, mProductId);
		}
	}

	// カウンタ取得要求
	public static class GetCounterCommand extends Command {
		private static final String INTENT_ACTION_GET_COUNTER_RETURN = "jp.co.velralio.advop.counterservice.GET_COUNTER_RETURN";
		
		private String mPackageName;
		private Context mContext;

		public void setIntent(Context context, Intent intent) {
			mPackageName = intent.getStringExtra(EXTRA_KEY_PACKAGE_NAME);
			mContext = context;
		}

		@Override
		public void run() {
			Log.d(TAG, "GetCounter: " + mPackageName);

			// A missing package name is still answered, with RESULT_NOT_FOUND (-2), so the caller
			// receives a return broadcast.
			if (mPackageName == null) {
				Log.e(TAG, "GetCounter: param error(necessary)");
				sendErrorReturn(CounterManager.GetUnitCounterResult.RESULT_NOT_FOUND);
				return;
			}

			CounterManager manager = CounterManager.getInstance();
			CounterManager.GetUnitCounterResult result = manager.getCounter(mContext, mPackageName);
			// Error codes such as -1 and -2 are forwarded as they are; an OK result without a
			// counter sends no broadcast.
			if (result.errorCode != CounterManager.GetUnitCounterResult.RESULT_OK) {
				sendErrorReturn(result.errorCode);
			}
			else if(result.unitCounter != null) {
				sendSuccessReturn(result.unitCounter);				
			}
			else {
				Log.e(TAG, "result.unitCounter is null");
			}
		}

		private void sendErrorReturn(int errorCode) {
			Intent intent = new Intent();
			intent.setAction(INTENT_ACTION_GET_COUNTER_RETURN);
			intent.putExtra(EXTRA_KEY_PACKAGE_NAME, mPackageName);
			intent.putExtra(EXTRA_KEY_ERROR_CODE, errorCode);

			mContext.sendBroadcast(intent);
		}

		private void sendSuccessReturn(CounterInfoCache counterInfo) {
			// The function counter is always a five-element array: a missing list leaves zeros and
			// entries past the fifth are dropped, so a list [3, 7] becomes {3, 7, 0, 0, 0}.
			int[] counter = new int[5];
			List<Number> list = null;

				if (counterInfo != null) {
					list = counterInfo.getFunctionStatusList();
				}
				else {
					Log.e(TAG, "counterInfo is null");					
				}


				if (list != null) {
					int idx = 0;
					for (Number num : list) {
						if (idx >= 5) {
							break;
						}

						counter[idx] = num.intValue();
						++idx;
					}
				}
				else {
					Log.e(TAG, "list is null");					
				}

			
			Intent intent = new Intent();
			intent.setAction(INTENT_ACTION_GET_COUNTER_RETURN);
			intent.putExtra(EXTRA_KEY_PACKAGE_NAME, mPackageName);
			// When counterInfo is null the first-used, last-used and use-count extras are left
			// out, yet the reply still reports RESULT_OK with an all-zero counter.
			if (counterInfo != null) {
			intent.putExtra(EXTRA_KEY_FIRST_USED, counterInfo.getFirstUsed());
			intent.putExtra(EXTRA_KEY_LAST_USED, counterInfo.getLastUsed());
			intent.putExtra(EXTRA_KEY_USE_COUNT, counterInfo.getUseCount());
			}
			intent.putExtra(EXTRA_KEY_ERROR_CODE, CounterManager.GetUnitCounterResult.RESULT_OK);
			intent.putExtra(EXTRA_KEY_FUNCTION_COUNTER, counter);

			mContext.sendBroadcast(intent);
		}
	}

	// アプリ起動通知要求
	public static class NotifyLaunchCommand extends Command {
		private static final int INITIAL_LAUNCH_COUNT = 1;
		/**
		 * Static, so every NotifyLaunchCommand instance shares this lock, and it guards the shared
		 * map below.
		 */
		private static final Object  mLock = new Object ();

		private Context mContext;
		/**
		 * Launch counts per package name that are not yet delivered; they accumulate across
		 * broadcasts until notifyLaunch takes them.
		 */
		private static Map<String, Integer> mLaunchCountMap = new HashMap<String, Integer>();

		public NotifyLaunchCommand(Context context) {
			mContext = context;
		}

		@Override
		public void run() {
			Log.d(TAG, "NotifyLaunch");

			synchronized (mLock) {
				// Entries are removed on success or failure. On NEED_RETRY the loop stops and the
				// whole remaining map is retried a second later, so later packages wait behind the
				// one being retried.
				for (Iterator<Map.Entry<String, Integer>> iter = mLaunchCountMap.entrySet().iterator(); iter.hasNext();) {
					Map.Entry<String, Integer> entry = iter.next();

					String packageName = entry.getKey();
					int launchCount = entry.getValue();

					CounterManager manager = CounterManager.getInstance();
					CounterManager.ResultType result = manager.notifyLaunch(mContext, packageName, launchCount);
					
					Log.d(TAG, "result:" + result);
					
					switch (result) {
					case NEED_RETRY:		// 後で再度呼び出す
						Log.d(TAG, "NotifyLaunch: " + CounterManager.ResultType.NEED_RETRY + " pakageName:" + packageName + " launchCount;" + launchCount);

						invokeLater(IntervalSyncTask.INTERVAL);		// 1秒毎の時間待ち
						return;								// 抜ける
					case  SUCCEEDED:
						//fall through
					case  FAILED:
						iter.remove();
						break;
					default:
						Log.w(TAG, "NotifyLaunch:unkonown result");
						break;
					}
				}
			}
		}

		public void updateLaunchInfo(Intent intent) {
			String packageName = intent.getStringExtra(EXTRA_KEY_PACKAGE_NAME);

			if (packageName == null) {
				Log.e(TAG, "NotifyLaunch: param error(necessary)");
				return;
			}

			Handler handler = CounterService.getHandler();
			// The count is changed in a task on the handler rather than in the receiver call, so
			// updates and run() take turns on the handler's queue.
			handler.post(new Runnable () {
				@Override
				public void run() {
					synchronized (mLock) {
						Integer launchCount = mLaunchCountMap.get(packageName);

						// The first launch since the last delivery stores 1 and each further one
						// adds one; three launches queued before the command runs are sent as one
						// call with launchCount 3.
						if (launchCount == null) {
							launchCount = INITIAL_LAUNCH_COUNT;
						}
						else {
							launchCount++;
						}

						mLaunchCountMap.put(packageName, launchCount);
						reExecuteCommand();
					}
				}
			});
		}
		
		private void reExecuteCommand() {
			// まだ、この処理中であれば、処理を抜けたときに次に実行する様に、処理要求があれば一旦消して（抜ける前にVMにより処理抜け後の要求が実行されない様に）、それをQueueの最後に積む（抜けたときに即実行させる）
			Handler handler = CounterService.getHandler();
			// Removing any queued copy before posting leaves one pending run, placed behind the
			// count update that triggered it; a delayed retry is replaced by an immediate run.
			handler.removeCallbacks(this);
			handler.post(this);
		}
		
	}

	// カウントアップ要求
	public static class CountUpCommand extends Command {
		private static final int INDEX_MAX = 4;
		private static final int INDEX_MIN = 0;

		private String mPackageName;
		private int mIndex;
		private Context mContext;

		public CountUpCommand() {
		}

		public void setIntent(Context context, Intent intent) {
			mPackageName = intent.getStringExtra(EXTRA_KEY_PACKAGE_NAME);
			// Defaults to -1 when the extra is missing, which fails the 0..4 range check in run().
			mIndex = intent.getIntExtra(EXTRA_KEY_INDEX, -1);
			mContext = context;
		}

		@Override
		public void run() {
			Log.d(TAG, "CountUp: " + mPackageName + " " + mIndex);

			// Valid indices 0 to 4 match the five function counters that GetCounterCommand
			// returns.
			if (mPackageName == null || mIndex < INDEX_MIN || mIndex > INDEX_MAX) {
				Log.e(TAG, "CountUp: param error");
				return;
			}

			CounterManager manager = CounterManager.getInstance();
			CounterManager.ResultType result = manager.countUp(mContext, mPackageName, mIndex);
			if (result == CounterManager.ResultType.NEED_RETRY) {
				// Retries the same count-up after WAIT_TIME_ON_BOOT, ten seconds.
				invokeLater(IntervalSyncTask.WAIT_TIME_ON_BOOT);
			}
		}
	}

	// 各種フィールド
	private static final String TAG = "ApCo:Cmd";	// タグ

	/**
	 * Shared by all commands and the receiver; the service starts out as awake.
	 */
	private static PanelStatus mStatus = PanelStatus.WAKE_UP;

	public static final String EXTRA_KEY_INDEX = "index";
	public static final String EXTRA_KEY_RESULT = "result";
	public static final String EXTRA_KEY_PACKAGE_NAME = "packageName";
	public static final String EXTRA_KEY_PRODUCT_ID = "appId";
	/**
	 * Registration reads its product id under this key, not under EXTRA_KEY_PRODUCT_ID.
	 */
	public static final String EXTRA_KEY_PRODUCT_ID_REGISTER = "productId";
	public static final String EXTRA_KEY_ERROR_CODE = "errorCode";
	public static final String EXTRA_KEY_FIRST_USED = "firstUsed";
	public static final String EXTRA_KEY_LAST_USED = "lastUsed";
	public static final String EXTRA_KEY_FUNCTION_COUNTER = "functionCounter";
	public static final String EXTRA_KEY_USE_COUNT = "useCount";
	
	public static final String EXTRA_KEY_COUNTER = "counter";
	public static final String EXTRA_KEY_COUNTER_ID = "counterId";
	public static final String EXTRA_KEY_COUNTER_IDS = "counterIds";
}
