package jp.co.velralio.isdk.sdkservice.auth.custom.tracking.intent;

/**
 * Bundledパラメーターのキーやインテントアクションの列挙クラス.
 */
public class Constants {
	/* インテントアクション */

	/**
	 * SDK Serviceからアプリ動作を示す通保を受け取った時にに使う
	 */
	public static final String ACTION_DETECTION_EVENT = 
			"jp.co.velralio.isdk.sdkservice.auth.detection.AsyncDetectionEvent.DETECTION_EVENT";
	
	/* 以下の定数は、外部ライブラリクラス(ExtLimitManager)で使用します */
	/**
	 * サーバのユーザーID変更イベント通知を受け取るアクションの定数
	 */
	public static final String ACTION_CHANGE_USER_ID_EVENT =
			"jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.CHANGE_USER_ID_EVENT";
	/**
	 * 使用制限のメッセージを表示する
	 */
	public static final String ACTION_DISPLAY_BANNER =
			"jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.DISPLAY_BANNER";
	/**
	 * ユーザ権限のリストを取得するアクション
	 */
	public static final String ACTION_GET_ALL_USER_PERMISSIONS =
			"jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.GET_ALL_USER_PERMISSIONS";
	/**
	 * サーバ側のエラーを通知する
	 */
	public static final String ACTION_NOTIFY_SERVER_ERROR =
			"jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.NOTIFY_SERVER_ERROR";
	/**
	 * ユーザ認証サービスがユーザ権限のリストを返す
	 */
	public static final String ACTION_SET_USER_PERMISSIONS =
			"jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.SET_USER_PERMISSIONS";
	/**
	 * ユーザIDに対するユーザ権限を取得するアクション
	 */
	public static final String ACTION_USER_PERMISSIONS =
			"jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.USER_PERMISSIONS";
	/**
	 * ユーザ権限リストの準備が完了したことの通知を受け取るアクション
	 */
	public static final String ACTION_USER_PERMISSIONS_READY =
			"jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.SET_PERMISSIONS_READY";

	/* インテントエクストラ(String) */
	/**
	 * SDK Serviceから通知された通保 
	 */
	public static final String EXTRA_DETECTION_EVENT = "DETECTION_EVENT";
	/* SDK Service以外で使用されるエクストラ */
	/**
	 * アプリ名を格納する
	 */
	public static final String EXTRA_APP_NAME = "APP_NAME";
	/**
	 * 変更後のユーザIDを格納する
	 */
	public static final String EXTRA_MODIFIED_USER_ID = "MODIFIED_USER_ID";
	/**
	 * true:数え終わった途中結果をファイルに保存する<br>
	 * false:保存しない
	 */
	public static final String EXTRA_IS_STORED = "IS_STORED";
	/**
	 * 最後のリクエストフラグ
	 */
	public static final String EXTRA_LAST_LIST = "LAST_LIST";
	/**
	 * すべてのアプリがリザルトを送ってきていないことを示す
	 * true:すべてのアプリがリザルトを送る必要があるfalse:送る必要がない
	 */
	public static final String EXTRA_MAX = "MAX";
	/**
	 * ユーザ権限
	 */
	public static final String EXTRA_KIND = "KIND";
	/**
	 * ユーザID
	 */
	public static final String EXTRA_TARGET_USER_ID = "TARGET_USER_ID";
	/**
	 * 処理結果 true:成功 false:失敗
	 */
	public static final String EXTRA_RESULT = "RESULT";
	/**
	 * 使用可能数
	 */
	public static final String EXTRA_USED = "USED";
	/**
	 * サーバー名
	 */
	public static final String EXTRA_SERVER_NAME = "SERVER_NAME";
	/**
	 * 利用可能権限数のリスト
	 */
	public static final String EXTRA_SUBJECT_LIST = "SUBJECT_LIST";
	/**
	 * 利用不可能権限の数
	 */
	public static final String EXTRA_SUBJECT_COUNT = "SUBJECT_COUNT";
}
