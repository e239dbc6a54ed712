package jp.co.velralio.isdk.sdkservice.function.copy.intent;

/**
 * コピー機能サービスのIntent通信に使用する
 *Intnet Action/Extra値を定義しているクラス
 */
public class Constants {
    /**
     * Intent Action: アプリケーションの状態イベント受信設定要求(非同期)
     */
    public static final String ACTION_RECEIVE_APP_STATE = "jp.co.velralio.isdk.sdkservice.function.copy.AsyncAppState.RECEIVE_APP_STATE";
    /**
     * Intent Action: アプリケーションの状態イベント受信設定結果(非同期)
     */
    public static final String ACTION_STATE_EVENT = "jp.co.velralio.isdk.sdkservice.function.copy.AsyncAppState.STATE_EVENT";
    /**
     * Intent Action: アプリケーションのジョブイベント受信設定要求(非同期)
     */
    public static final String ACTION_RECEIVE_JOB_EVENT = "jp.co.velralio.isdk.sdkservice.function.copy.AsyncJobEvent.RECEIVE_JOB_EVENT";
    /**
     * Intent Action: アプリケーションのジョブイベント受信設定結果(非同期)
     */
    public static final String ACTION_JOB_EVENT = "jp.co.velralio.isdk.sdkservice.function.copy.AsyncJobEvent.JOB_EVENT";
    /**
     * Intent Extra Key: 製品ID
     */
    public static final String EXTRA_PRODUCT_ID = "PRODUCT_ID";
    /**
     * Intent Extra Key: イベントを受け取るためにComponentManagerに発行する受け取り設定状態
     */
    public static final String EXTRA_RECEIVE_SETTING = "RECEIVE_SETTING";
    /**
     * Intent Extra Key: 通信先が受理したかどうかの状態を表すステータスコード
     */
    public static final String EXTRA_RESULT = "RESULT";
    /**
     * Intent Extra Key: 受信の通信(登録・解除・切断)ごとに一意の値
     */
    public static final String EXTRA_SUBSCRIBED_ID = "SUBSCRIBED_ID";
    /**
     * Intent Extra Key: イベントを受け取るためにComponentManagerに発行する受け取り設定状態
     */
    public static final String EXTRA_APP_STATE = "APP_STATE";
    /**
     * Intent Extra Key: ジョブイベント
     */
    public static final String EXTRA_JOB_EVENT = "JOB_EVENT";
}
