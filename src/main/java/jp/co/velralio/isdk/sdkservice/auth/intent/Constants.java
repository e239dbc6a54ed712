package jp.co.velralio.isdk.sdkservice.auth.intent;

/**
 * 認証サービスのIntent通信に使用する
 *Intnet Action/Extra値を定義しているクラス
 *
 */
public class Constants {
    /**
     * Intent Action: アプリケーションからの認証設定の取得
     */
    public static final String ACTION_GET_AUTH_SETTING = "jp.co.velralio.isdk.sdkservice.auth.GET_AUTH_SETTING";
    /**
     * Intent Action: アプリケーションからのユーザログイン状態の取得
     */
    public static final String ACTION_GET_AUTH_STATE = "jp.co.velralio.isdk.sdkservice.auth.GET_AUTH_STATE";
    /**
     * Intent Action: アプリケーションからの認証パネルの操作禁止
     */
    public static final String ACTION_LOCK_LOGOUT = "jp.co.velralio.isdk.sdkservice.auth.LOCK_LOGOUT";
    /**
     * Intent Action: アプリケーションからのログインユーザ情報の取得
     */
    public static final String ACTION_REQUEST_LOGIN_USER_INFO = "jp.co.velralio.isdk.sdkservice.auth.REQUEST_LOGIN_USER_INFO";
    /**
     * Intent Action: アプリケーションからの認証パネルの操作許可
     */
    public static final String ACTION_UNLOCK_LOGOUT = "jp.co.velralio.isdk.sdkservice.auth.UNLOCK_LOGOUT";
    /**
     * Intent Action: 認証設定を変更した通知
     */
    public static final String ACTION_SYS_NOTIFY_AUTH_SETTING_CHANGED = "jp.co.velralio.isdk.sdkservice.auth.SYS_NOTIFY_AUTH_SETTING_CHANGED";
    /**
     * Intent Action: ユーザログイン状態を変更した通知
     */
    public static final String ACTION_SYS_NOTIFY_AUTH_STATE_CHANGED = "jp.co.velralio.isdk.sdkservice.auth.SYS_NOTIFY_AUTH_STATE_CHANGED";
    /**
     * Intent Action: ログインユーザ情報
     */
    public static final String ACTION_SYS_RES_LOGIN_USER_INFO = "jp.co.velralio.isdk.sdkservice.auth.SYS_RES_LOGIN_USER_INFO";

    /**
     * Intent Extra Key: アプリケーションの識別情報
     */
    public static final String EXTRA_PACKAGE_NAME = "PACKAGE_NAME";
    /**
     * Intent Extra Key: 認証の失敗理由
     */
    public static final String EXTRA_FAIL_REASON = "FAIL_REASON";
    /**
     * Intent Extra Key: 認証可否
     */
    public static final String EXTRA_LOGIN_STATUS = "LOGIN_STATUS";
    /**
     * Intent Extra Key: ユーザID
     */
    public static final String EXTRA_USER_ID = "USER_ID";
    /**
     * Intent Extra Key: ユーザ名
     */
    public static final String EXTRA_USER_NAME = "USER_NAME";
    /**
     * Intent Extra Key: コピー機能の利用権
     */
    public static final String EXTRA_COPIER_PERMISSION = "COPIER_PERMISSION";
    /**
     * Intent Extra Key: プリンタ機能の利用権
     */
    public static final String EXTRA_PRINTER_PERMISSION = "PRINTER_PERMISSION";
    /**
     * Intent Extra Key: ブラウザ機能の利用権
     */
    public static final String EXTRA_BROWSER_PERMISSION = "BROWSER_PERMISSION";
    /**
     * Intent Extra Key: 証明書ユーザの利用権
     */
    public static final String EXTRA_CERTIFICATE_USER_PERMISSION = "CERTIFICATE_USER_PERMISSION";
    /**
     * Intent Extra Key: FAX機能の利用権
     */
    public static final String EXTRA_FAX_PERMISSION = "FAX_PERMISSION";
    /**
     * Intent Extra Key: ドキュメントサーバ機能の利用権
     */
    public static final String EXTRA_DOCUMENT_SERVER_PERMISSION = "DOCUMENT_SERVER_PERMISSION";
    /**
     * Intent Extra Key: スキャナ機能の利用権
     */
    public static final String EXTRA_SCANNER_PERMISSION = "SCANNER_PERMISSION";
    /**
     * Intent Extra Key: スーパーバイザーの利用権
     */
    public static final String EXTRA_SUPERVISOR_PERMISSION = "SUPERVISOR_PERMISSION";
    /**
     * Intent Extra Key: ドキュメント管理者の利用権
     */
    public static final String EXTRA_DOCUMENT_ADMIN_PERMISSION = "DOCUMENT_ADMIN_PERMISSION";
    /**
     * Intent Extra Key: 本体管理者の利用権
     */
    public static final String EXTRA_MACHINE_ADMIN_PERMISSION = "MACHINE_ADMIN_PERMISSION";
    /**
     * Intent Extra Key: ネットワーク管理者の利用権
     */
    public static final String EXTRA_NETWORK_ADMIN_PERMISSION = "NETWORK_ADMIN_PERMISSION";
    /**
     * Intent Extra Key: ユーザ管理者の利用権
     */
    public static final String EXTRA_USER_ADMIN_PERMISSION = "USER_ADMIN_PERMISSION";
    /**
     * Intent Extra Key: ドキュメント管理者のシステムメニューへのアクセス権
     */
    public static final String EXTRA_DOCUMENT_ADMIN_AUTH = "DOCUMENT_ADMIN_AUTH";
    /**
     * Intent Extra Key: 本体管理者のシステムメニューへのアクセス権
     */
    public static final String EXTRA_MACHINE_ADMIN_AUTH = "MACHINE_ADMIN_AUTH";
    /**
     * Intent Extra Key: ネットワーク管理者のシステムメニューへのアクセス権
     */
    public static final String EXTRA_NETWORK_ADMIN_AUTH = "NETWORK_ADMIN_AUTH";
    /**
     * Intent Extra Key: ユーザ管理者のシステムメニューへのアクセス権
     */
    public static final String EXTRA_USER_ADMIN_AUTH = "USER_ADMIN_AUTH";
    /**
     * Intent Extra Key: ユーザのシステムメニューへのアクセス権
     */
    public static final String EXTRA_USER_AUTH = "USER_AUTH";
    /**
     * Intent Extra Key: ロックキー
     */
    public static final String EXTRA_LOCK_KEY = "LOCK_KEY";
    /**
     * Intent Extra Key: コピー機能利用可否
     */
    public static final String EXTRA_IS_COPIER_AVAILABLE = "IS_COPIER_AVAILABLE";
    /**
     * Intent Extra Key: プリンタ機能利用可否
     */
    public static final String EXTRA_IS_PRINTER_AVAILABLE = "IS_PRINTER_AVAILABLE";
    /**
     * Intent Extra Key: ブラウザ機能利用可否
     */
    public static final String EXTRA_IS_BROWSER_AVAILABLE = "IS_BROWSER_AVAILABLE";
    /**
     * Intent Extra Key: スキャナ機能利用可否
     */
    public static final String EXTRA_IS_SCANNER_AVAILABLE = "IS_SCANNER_AVAILABLE";
    /**
     * Intent Extra Key: ドキュメントサーバ機能利用可否
     */
    public static final String EXTRA_IS_DOCUMENT_SERVER_AVAILABLE = "IS_DOCUMENT_SERVER_AVAILABLE";
    /**
     * Intent Extra Key: FAX機能利用可否
     */
    public static final String EXTRA_IS_FAX_AVAILABLE = "IS_FAX_AVAILABLE";
    /**
     * Intent Extra Key: 関数を実行した結果のリターン
     */
    public static final String EXTRA_RESULT = "RESULT";
}
