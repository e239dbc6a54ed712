package jp.co.velralio.isdk.sdkservice.auth.custom.ui.intent;

/**
 * Bundledパラメーターのキーやインテントアクションの列挙クラス
 */
public class Constants {

	/* 以下のインテントアクションは、認証・追跡サービス → アプリ 向けに発行されるインテントアクションです */
	/**
	 * 認証サービスからイベントを受け取った時にに使う
	 */
	public static final String ACTION_SYS_NOTIFY_AUTH_SERVICE_STATE_CHANGED = 
			"jp.co.velralio.isdk.sdkservice.auth.custom.ui.SYS_NOTIFY_AUTH_SERVICE_STATE_CHANGED";

	/**
	 * 認証・追跡サービスが操作パネルの認証ボタン押下(ログイン画面起動)を検出したことを通知する
	 */
	public static final String ACTION_SYS_NOTIFY_AUTH_BUTTON_PRESSED =
			"jp.co.velralio.isdk.sdkservice.auth.custom.ui.SYS_NOTIFY_AUTH_BUTTON_PRESSED";

	/**
	 * 認証・追跡サービスが動作中コントロールセンターを無視して操作パネルを復帰させた場合に通知
	 */
	public static final String ACTION_SYS_NOTIFY_RESTRICT_DISP_AUTH_SCREEN =
			"jp.co.velralio.isdk.sdkservice.auth.custom.ui.SYS_NOTIFY_RESTRICT_DISP_AUTH_SCREEN";

	/**
	 * RCS-E側に対して、認証正常後の追加認証パラメーターの受信要求を通知する
	 */
	public static final String ACTION_SYS_REQ_DISP_ADDITIONAL_AUTH_DIALOG =
			"jp.co.velralio.isdk.sdkservice.auth.custom.ui.SYS_REQ_DISP_ADDITIONAL_AUTH_DIALOG";

	/**
	 * ユーザー認証完了通知アクション.<br>
	 * 認証・追跡サービスによるログイン処理が完了した結果が通知される。<br>
	 * ユーザーのログイン結果を受信する。<br>
	 * SysNotifyAuthServiceState.STATES_ENABLEのとき、RequestIDをサービス内で生成し保持。
	 * SDKアプリからの REQ_LOGIN でセットされる可能性があるので、
	 * 値の同一性確認を行う際は注意。
	 * 本Intentは抑止できないので注意。
	 * SDKアプリ側の処理は次の通り。<br>
	 * 	・操作パネル処理の実行を許可する<br>
	 * 	・操作パネルをアクティブ状態にする<br>
	 * 	・画面更新を行う<br>
	 * 
	 * EXTRA_RESULT入力を元に<br>
	 * {@link Constants#EXTRA_RESTRICT}<br>
	 * {@link Constants#EXTRA_DISPLAY}<br>
	 * {@link Constants#EXTRA_STATE}<br>
	 * の値を決定する。<br>
	 */
	public static final String ACTION_SYS_RES_LOGIN = 
			"jp.co.velralio.isdk.sdkservice.auth.custom.ui.SYS_RES_LOGIN";

	/**
	 * ユーザー認証場合に対して、パラメーターの受信要求を通知するアクション。
	 */
	public static final String ACTION_RES_DISP_ADDITIONAL_AUTH_DIALOG = 
			"jp.co.velralio.isdk.sdkservice.auth.custom.ui.RES_DISP_ADDITIONAL_AUTH_DIALOG";

	/**
	 * RCS-E側に対して、認証正常後に追加認証パラメーターを受信したことを通知する
	 */
	public static final String ACTION_SYS_NOTIFY_ACCEPT_ADDITIONAL_AUTH_PARAM =
			"jp.co.velralio.isdk.sdkservice.auth.custom.ui.SYS_NOTIFY_ACCEPT_ADDITIONAL_AUTH_PARAM";

	/**
	 * ユーザーログアウト完了通知アクション.<br>
	 * 認証・追跡サービスによるログアウト処理が完了した結果が通知される.
	 */
	public static final String ACTION_SYS_RES_LOGOUT = 
			"jp.co.velralio.isdk.sdkservice.auth.custom.ui.SYS_RES_LOGOUT";

	/**
	 * ログイン中断通知アクション.<br>
	 * ユーザーによるログイン中断の結果が通知される.<br>
	 * RequestIDは、サービス内で送信要求されたRequestIDが
	 * SDKアプリの REQ_CANCEL_LOGIN により値指定されるので
	 * 値の同一性確認を行う際は注意する。<br>
	 */
	public static final String ACTION_SYS_RES_CANCEL_LOGIN = 
			"jp.co.velralio.isdk.sdkservice.auth.custom.ui.SYS_RES_CANCEL_LOGIN";

	/**
	 * 認証サービスの状態取得応答アクション.<br>
	 * ACTION_SYS_NOTIFY_AUTH_SERVICE_STATE_CHANGEDの内容を応答する.
	 */
	public static final String ACTION_GET_AUTH_SERVICE_STATE = 
			"jp.co.velralio.isdk.sdkservice.auth.custom.ui.GET_AUTH_SERVICE_STATE";

	/**
	 * 操作パネル状態取得応答アクション.<br>
	 * 認証・追跡サービス：制限状態、Viewのアクティブ状態、フロントアプリを取得する.<br>
	 * 制限状態を下記の2軸をもとに判定する.<br>
	 * 1.アプリが保存していたスクリーンID(本サービス≠認証サービス)<br>
	 * 2.フロントにいるアプリのアプリID<br>
	 * EventTagを識別に使うが、その際はフロントにいるアプリを使用する<br>
	 * <p IN>
	 * ・EXTRA_SERIAL_ID:シリアルID(相互認証用,次のIntentアクションで使用しない)<br>
	 * ・EXTRA_USER_ID  :ログインユーザ名<br>
	 * ・EXTRA_EMAIL  :Eメールアドレス<br>
	 * ・EXTRA_USER_NAME:表示ユーザ名<br>
	 * ・EXTRA_SUPERVISOR_PERMISSION :外部アプリ固有のスーパーバイザ権限(プリント,スキャン)<br>
	 * ・EXTRA_COPIER_PERMISSION:コピー種別の使用権限<br>
	 * ・EXTRA_PRINTER_PERMISSION:プリンタ種別の使用権限<br> 
	 * ・EXTRA_FAX_PERMISSION:ファクス種別の使用権限<br>
	 * ・EXTRA_SCANNER_PERMISSION:スキャナ種別の使用権限<br> 
	 * ・EXTRA_DOCUMENT_SERVER_PERMISSION:ドキュメントサーバ種別の使用権限<br>
	 * ・EXTRA_BROWSER_PERMISSION:ブラウザ種別の使用権限<br>
	 * ・EXTRA_MACHINE_ADMIN_PERMISSION:機械管理者種別の使用権限<br>
	 * ・EXTRA_USER_ADMIN_PERMISSION:ユーザ管理者種別の使用権限<br>
	 * ・EXTRA_DOCUMENT_ADMIN_PERMISSION:ドキュメント管理者種別の使用権限<br>
	 * ・EXTRA_NETWORK_ADMIN_PERMISSION:ネットワーク管理者種別の使用権限<br>
	 * ・EXTRA_CERTIFICATE_USER_PERMISSION:証明書設定者種別の使用権限<br>
	 * <p OUT>
	 * ・EXTRA_RESTRICT: 制限状態<br> 
	 * 		制限状態	|EXTRA_DISPLAY|EXTRA_STATE|EXTRA_SERIAL_ID|EXTRA_EXTENSION_MESSAGE|<br>
	 * 		----------------------------------------------------------------------------<br>
	 * 		制限なし		(true)		"none"		(含む)			(含む)<br>
	 * 		未ログイン	(true)		"login" 	(含む)			(含む)<br>
	 * 		ログイン後	(true)	   "logophy"	(含む)			(含む)<br>
	 * 		外部システム(true)	 "external" 	(含む)				-<br>
	 * 		外部UI	   (false)	 "external" 	(含む)			(含む)<br>
	 * <br>
	 * ・EXTRA_DISPLAY : コントロールセンター状態true/false<br>
	 * ・EXTRA_STATE : 認証状態(none/login/logophy/external)<br>
	 * ・EXTRA_SERIAL_ID : 認可されたアプリ(自分をコールしたアプリ)のシリアルID<br>
	 * ・EXTRA_EXTENSION_MESSAGE : UI表示のための外部アプリ制限状態<br>
	 * ・EXTRA_EXTENSION_INFO : 外部アプリ固有の情報<br>
	 */
	public static final String ACTION_GET_RESTRICT_DISP_AUTH_SCREEN_STATUS = 
			"jp.co.velralio.isdk.sdkservice.auth.custom.ui.GET_RESTRICT_DISP_AUTH_SCREEN_STATUS";

	/**
	 * ログイン要求アクション.<br>
	 * 操作パネルをアクティビティ化後にログイン画面を表示する。<br>
	 * 認証・追跡サービス起動中のみ有効.<br>
	 * 認証・追跡サービス: 起動中のみ有効.<br>
	 * 本アクションでログイン依頼後、ACTION_SYS_RES_LOGINでに対して応答が返却される前に
	 * 「ホームボタン等の 操作パネルをアクティビティ化」を実行するとActivityが終了しログイン画面が強制的に終了する場合がある.<br>
	 * ログイン画面の表示が確認できなかった場合の
	 * 「ホームボタン等の 操作パネルをアクティビティ化」の実行はログイン画面が消えた後にする事.<br>
	 */
	public static final String ACTION_REQ_LOGIN = 
			"jp.co.velralio.isdk.sdkservice.auth.custom.ui.REQ_LOGIN";

	/**
	 * ログアウト要求アクション.<br>
	 * 認証済みユーザーログアウトの要求を通知する。<br>
	 * ログアウト処理にかかわらず Applicationが継続動作中であれば画面を保持する<br>
	 * 本Intentは抑止できないので注意。<br>
	 * 通信後、RCS-Eから ACTION_SYS_RES_LOGOUTにより応答が返却される。<br>
	 * ・EXTRA_LOGOUT_CONFIRM
	 * 認証・追跡サービス: 起動中のみ有効。
	 * SDKアプリ: 起動、非起動にかかわらず インテント送信可能。<br>
	 */
	public static final String ACTION_REQ_LOGOUT = 
			"jp.co.velralio.isdk.sdkservice.auth.custom.ui.REQ_LOGOUT";

	/**
	 * ログイン中断要求アクション.<br>
	 * ログインのためのダイアログの表示を中断させるために使用する。<br>
	 * EXTRA_REQUEST_ID : 中断するログイン要求のRequest ID<br>
	 */
	public static final String ACTION_REQ_CANCEL_LOGIN = 
			"jp.co.velralio.isdk.sdkservice.auth.custom.ui.REQ_CANCEL_LOGIN";

	
	/* インテントエクストラ(String) */
	/**
	 * シリアルID (相互認証用).<br>
	 * 【認可プロセス依存処理】&amp;SDKアプリ動作
	 * Serial ID表の出力において、認可されたアプリは生存中のために衝突の可能性がないことに注意.<br>
	 * 前機種様に専用ファイルを使う形にしても良い.<br>
	 */
	public static final String EXTRA_SERIAL_ID = "SERIAL_ID";
	/**
	 * ユーザ権: スーパーバイザ種別（プリント、スキャン等）
	 */
	public static final String EXTRA_SUPERVISOR_PERMISSION = "SUPERVISOR_PERMISSION";
	/**
	 * ユーザ権: コピー種別の使用権限.
	 */
	public static final String EXTRA_COPIER_PERMISSION = "COPIER_PERMISSION";
	/**
	 * ユーザ権: プリンタ種別の使用権限.
	 */
	public static final String EXTRA_PRINTER_PERMISSION = "PRINTER_PERMISSION";
	/**
	 * ユーザ権: ファクス種別の使用権限.
	 */
	public static final String EXTRA_FAX_PERMISSION = "FAX_PERMISSION";
	/**
	 * ユーザ権: スキャナ種別の使用権限.
	 */
	public static final String EXTRA_SCANNER_PERMISSION = "SCANNER_PERMISSION";
	/**
	 * ユーザ権: ドキュメントサーバ種別の使用権限
	 */
	public static final String EXTRA_DOCUMENT_SERVER_PERMISSION = "DOCUMENT_SERVER_PERMISSION";
	/**
	 * ユーザ権: ブラウザ種別の使用権限
	 */
	public static final String EXTRA_BROWSER_PERMISSION = "BROWSER_PERMISSION";
	/**
	 * ユーザ権: 機械管理者種別の使用権限
	 */
	public static final String EXTRA_MACHINE_ADMIN_PERMISSION = "MACHINE_ADMIN_PERMISSION";
	/**
	 * ユーザ権: ユーザ管理者種別の使用権限
	 */
	public static final String EXTRA_USER_ADMIN_PERMISSION = "USER_ADMIN_PERMISSION";
	/**
	 * ユーザ権: ドキュメント管理者種別の使用権限
	 */
	public static final String EXTRA_DOCUMENT_ADMIN_PERMISSION = "DOCUMENT_ADMIN_PERMISSION";
	/**
	 * ユーザ権: ネットワーク管理者種別の使用権限
	 */
	public static final String EXTRA_NETWORK_ADMIN_PERMISSION = "NETWORK_ADMIN_PERMISSION";
	/**
	 * ユーザ権: 証明書設定者種別の使用権限
	 */
	public static final String EXTRA_CERTIFICATE_USER_PERMISSION = "CERTIFICATE_USER_PERMISSION";

	/**
	 * ログインユーザ名.
	 */
	public static final String EXTRA_USER_ID = "USER_ID";
	/**
	 * 表示用ユーザ名
	 */
	public static final String EXTRA_USER_NAME = "USER_NAME";
	/**
	 * Key for the e-mail address, listed as an input of
	 * ACTION_GET_RESTRICT_DISP_AUTH_SCREEN_STATUS.
	 */
	public static final String EXTRA_EMAIL = "EMAIL";
	/**
	 * ログイン時に入力が要求されたパラメーターの種別を表す列挙.
	 */
	public static final String EXTRA_DIALOG_TYPE = "DIALOG_TYPE";
	/**
	 * ログイン時に入力が要求されたパラメーターの種別を表す列挙が表す入力.<br>
	 * OKボタンを示す.
	 */
	public static final String EXTRA_DIALOG_COMMAND = "DIALOG_COMMAND";
	/**
	 * アプリのインストール状態
	 */
	public static final String EXTRA_RESTRICT = "RESTRICT";
	/**
	 * 実際のインストール状態
	 */
	public static final String EXTRA_DISPLAY = "DISPLAY";
	/**
	 * 認証状態
	 */
	public static final String EXTRA_STATE = "STATE";
	/**
	 * 【認可プロセス依存処理】&amp;SDKアプリ固有処理 使用者
	 */
	public static final String EXTRA_DISPLAY_NAME = "DISPLAY_NAME";
	/**
	 * 外部制限メッセージ
	 */
	public static final String EXTRA_EXTENSION_MESSAGE = "EXTENSION_MESSAGE";
	/**
	 * 認証・追跡サービス: 認証状態(None/Login/LoginPhy)のExtension情報.<br>
	 * 外部権限不足メッセージ以外にセットされ<br>
	 * SDKアプリが独自情報として利用可能(外部権限不足時はセットされない)
	 */
	public static final String EXTRA_EXTENSION_INFO = "EXTENSION_INFO";
	/**
	 * 処理結果.<br>
	 * true:ログインに成功<br>
	 * false:ログインに失敗
	 */
	public static final String EXTRA_RESULT = "RESULT";
	/**
	 * ユーザのパスワード.
	 */
	public static final String EXTRA_PASSWORD = "PASSWORD";
	/**
	 * プロダクトリンク用のユーザのFAXの送信先番号.
	 */
	public static final String EXTRA_FAX_NUMBER = "FAX_NUMBER";
	/**
	 * 認証処理用のユーザ名.<br>
	 * {@link Constants#EXTRA_USER_NAME}とは別に、<br>
	 * 認証処理実行用の個人アカウントの入力としての名前を指す.<br>
	 */
	public static final String EXTRA_INPUT_USER_ID = "INPUT_USER_ID";
	/**
	 * 認証処理用の個人アカウントのパスワード.<br>
	 * {@link Constants#EXTRA_PASSWORD}とは別に、<br>
	 * 認証処理実行用の個人アカウントのパスワードを指す.<br>
	 * 暗号化前の平文を想定.
	 */
	public static final String EXTRA_INPUT_PASSWORD = "INPUT_PASSWORD";
	/**
	 * UI表示のための外部アプリ制限状態.
	 */
	public static final String EXTRA_INPUT_EXTENSION = "INPUT_EXTENSION";
	/**
	 * ActivityIDのためのキー値
	 */
	public static final String EXTRA_INPUT_PIN = "INPUT_PIN";
	/**
	 * SDKアプリ起動元に対して通知する状態.<br>
	 * {@link Constants#EXTRA_RESULT}により値が決定される。
	 */
	public static final String EXTRA_TRIGGER = "TRIGGER";
	/**
	 * ログアウトが操作パネルからの要求か確認する
	 */
	public static final String EXTRA_LOGOUT_CONFIRM = "LOGOUT_CONFIRM";
	/**
	 * ログアウト時にログイン画面を表示状態にするためのインテント送信を支持
	 */
	public static final String EXTRA_BUTTON_TYPE = "BUTTON_TYPE";
	/**
	 * REQ_CANCEL_LOGINのRequestIDをActiveアプリ判定用のキーとして使う
	 */
	public static final String EXTRA_REQUEST_ID = "REQUEST_ID";

	/**
	 * Key for an error code. No action documented in this class lists it among its extras.
	 */
	public static final String EXTRA_ERROR_CODE = "ERROR_CODE";
	/**
	 * 課金コード
	 */
	public static final String EXTRA_BILLING_CODE = "BILLING_CODE";

	/* ここから追加認証で使用する追加エキストラ定義 */
	/**
	 * 認証・追跡サービス：外部認証の場合に対して、認証サービス独自のデータのキーバリュー
	 */
	public static final String EXTRA_SUPPLICANT_TERM_TYPE =
			"SUPPLICANT_TERM_TYPE";
	/**
	 * 独自データ：接続方法種別(OpenAPI,UI)
	 */
	public static final String EXTRA_SUPPLICANT_REQUEST_APPLICATION =
			"SUPPLICANT_REQUEST_APPLICATION";
	/**
	 * 独自データ：接続元種別
	 */
	public static final String EXTRA_SUPPLICANT_DEVICE =
			"SUPPLICANT_DEVICE";
}
