/*
 * Receives broadcasts from the monitor service and from client apps, starts CounterService on
 * every delivery, and then routes each action. Some actions change the panel status shared through
 * Command; the others become a Command posted onto the service handler. All launch notifications
 * go through one static NotifyLaunchCommand, so repeated launches are merged and processed in
 * sequence. Count-up, counter read and product id registration each get a fresh command. The
 * suppress-ask action is answered through the ordered broadcast's result extras.
 */
package jp.co.velralio.advop.counterservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class AppReceiver extends BroadcastReceiver {
	private static final String TAG = "ApCo:Rcv";

	private static final String INTENT_ACTION_SUPPRESS_ASK = "jp.co.velralio.advop.monitorservice.SUPPRESS_ASK";
	private static final String INTENT_ACTION_PANEL_STATE_RESULT = "jp.co.velralio.advop.monitorservice.PANEL_STATE_RESULT";
	private static final String EXTRA_PANEL_STATE = "PANEL_STATE";
	private static final String INTENT_ACTION_PANEL_WAKEUP_INFO = "jp.co.velralio.advop.monitorservice.PANEL_WAKEUP_INFO";

	private static final String INTENT_ACTION_COUNT_UP = "jp.co.velralio.advop.counterservice.COUNT_UP";
	private static final String INTENT_ACTION_LAUNCHED_APP = "jp.co.velralio.advop.counterservice.NOTIFY_LAUNCH";
	private static final String INTENT_ACTION_GET_COUNTER = "jp.co.velralio.advop.counterservice.GET_COUNTER";
	private static final String INTENT_ACTION_REGISTER_PRODUCT_ID = "jp.co.velralio.advop.counterservice.REGISTER_PRODUCTID";

	// LAUNCH要求はマージしてシーケンシャルに実行する。
	private static Command.NotifyLaunchCommand  mNotifyLaunchCommand;

	// インテント受信
	@Override
	public void onReceive(Context context, Intent intent) {
		// サービス開始
		Intent serviceIntent = new Intent();
		serviceIntent.setClass(context, CounterService.class);
		// The service is started before the null check, so even an empty delivery brings it up
		// before any command posts to CounterService's handler.
		context.startService(serviceIntent);
		
		// データがセットされているか
		if (intent == null) {
			return;
		}

		// アクションの取得
		String action = intent.getAction();
		Log.d(TAG, "[" + action + "] Received");

		// アクションの処理
		if (INTENT_ACTION_SUPPRESS_ASK.equals(action)) {
			onReceiveSuppressAsk();
		}
		
		else if (INTENT_ACTION_PANEL_STATE_RESULT.equals(action)) {
			onReceivePanelStateResult(intent);			
		}

		else if (INTENT_ACTION_PANEL_WAKEUP_INFO.equals(action)) {
			Command.setStatus(Command.PanelStatus.WAKE_UP);
		}

		else if (INTENT_ACTION_COUNT_UP.equals(action)) {
			Command.CountUpCommand cmd = new Command.CountUpCommand();
			cmd.setIntent(context, intent);
			cmd.invokeLater();
		}

		else if (INTENT_ACTION_LAUNCHED_APP.equals(action)) {
			// Created lazily with the first receiving context and then reused, because
			// reExecuteCommand replaces this same instance's queued run on the handler.
			if (mNotifyLaunchCommand == null) {
				mNotifyLaunchCommand = new Command.NotifyLaunchCommand(context);
			}
			
			mNotifyLaunchCommand.updateLaunchInfo(intent);
		}

		else if (INTENT_ACTION_GET_COUNTER.equals(action)) {
			Command.GetCounterCommand cmd = new Command.GetCounterCommand();
			cmd.setIntent(context, intent);
			cmd.invokeLater();
		}

		else if (INTENT_ACTION_REGISTER_PRODUCT_ID.equals(action)) {
			Command.RegisterProductIdCommand cmd = new Command.RegisterProductIdCommand();
			cmd.setIntent(intent);
			cmd.invokeLater();
		}
		
	}

	// パネル状態取得
	private void onReceivePanelStateResult(Intent intent) {
		if (Command.getStatus() == Command.PanelStatus.SHUTDOWN) {
			return;	// 既にシャットダウン中のため、何もしない
		}
		
		// A missing extra defaults to 0, which counts as awake; values other than 0, 1 and 2 leave
		// the status unchanged.
		int state = intent.getIntExtra(EXTRA_PANEL_STATE, 0);
		switch (state) {
		case 0:
		case 1:
			Command.setStatus(Command.PanelStatus.WAKE_UP);
			break;
		case 2:
			Command.setStatus(Command.PanelStatus.SLEEP);
			break;
		}
	}
	
	// シャットダウンサプレス
	private void onReceiveSuppressAsk() {
		Command.PanelStatus localStatus = Command.getStatus();
		// Passing true creates the result bundle when none exists, so the putBoolean calls below
		// have a bundle to write into.
		Bundle b = getResultExtras(true);
		
		switch (localStatus) {
		// Nothing is added here, so the broadcaster finds no suppress flag under this package
		// name.
		case SHUTDOWN_OK:	// シャットダウン完了済み
			break;
		case SHUTDOWN:	// シャットダウン中
			b.putBoolean(PACKAGE_NAME, false);	// 既にシャットダウン中のため、サプレスで応じる
			break;
		default:
			{
				// From WAKE_UP or SLEEP a ShutdownSyncTask is posted; the status only becomes
				// SHUTDOWN when that task runs on the handler.
				Command.ShutdownSyncTask cmd = new Command.ShutdownSyncTask();
				cmd.invokeLater();	// 即座にシャットダウン処理へ
				b.putBoolean(PACKAGE_NAME, false);	// 同期が終わるまでサプレス要求を出す
			}
			break;
		}
	}
	
	/**
	 * Key of the flag written into the suppress-ask result extras; false asks for shutdown to be
	 * held back.
	 */
	private static final String PACKAGE_NAME = "jp.co.velralio.advop.counterservice";
}
