package jp.co.velralio.isdk.sdkservice.panel.intent;

/**
 * 本体操作部サービスのIntent通信に使用する
 *Intnet Action/Extra値を定義しているクラス
 *
 */
public class Constants {
    /**
     * Intent Action: LED点灯制御要求(非同期)
     */
    public static final String ACTION_LED_WRITE = "jp.co.velralio.isdk.sdkservice.panel.LED.LED_WRITE";
    /**
     * Intent Action: バナーメッセージ表示要求(非同期)
     */
    public static final String ACTION_BANNER_MESSAGE = "jp.co.velralio.isdk.sdkservice.panel.Banner.BANNER_MESSAGE";
    /**
     * Intent Action: 状態設定要求(非同期)
     */
    public static final String ACTION_SET_APP_STAT = "jp.co.velralio.isdk.sdkservice.panel.SET_APP_STAT";
    /**
     * Intent Action: アラートダイアログ表示要求(非同期)
     */
    public static final String ACTION_DISPLAY_ALERT_DIALOG = "jp.co.velralio.isdk.sdkservice.panel.intent.AlertDialog.DISPLAY_ALERT_DIALOG";
    /**
     * Intent Action: アラートダイアログ非表示要求(非同期)
     */
    public static final String ACTION_HIDE_ALERT_DIALOG = "jp.co.velralio.isdk.sdkservice.panel.intent.AlertDialog.HIDE_ALERT_DIALOG";
    /**
     * Intent Action: アラートダイアログ更新要求(非同期)
     */
    public static final String ACTION_UPDATE_ALERT_DIALOG = "jp.co.velralio.isdk.sdkservice.panel.intent.AlertDialog.UPDATE_ALERT_DIALOG";

    /**
     * Intent Extra Key: LED制御要求のフラグ項目
     */
    public static final String EXTRA_CTRL_FLAG = "CTRL_FLAG";
    /**
     * Intent Extra Key: LED番号
     */
    public static final String EXTRA_LED_NO = "LED_NO";
    /**
     * Intent Extra Key: LEDの状態
     */
    public static final String EXTRA_STAT = "STAT";
    /**
     * Intent Extra Key: バナーメッセージの通知
     */
    public static final String EXTRA_DISPLAY = "DISPLAY";
    /**
     * Intent Extra Key: エラーメッセージ
     */
    public static final String EXTRA_ERR_MESSAGE = "ERR_MESSAGE";
    /**
     * Intent Extra Key: アプリケーションの識別情報
     */
    public static final String EXTRA_PACKAGE_NAME = "PACKAGE_NAME";
    /**
     * Intent Extra Key: 状態変更するアプリケーション種別
     */
    public static final String EXTRA_APP_TYPE = "APP_TYPE";
    /**
     * Intent Extra Key: アプリケーションの状態変更状態
     */
    public static final String EXTRA_APP_STATE = "STATE";
    /**
     * Intent Extra Key: アラートダイアログを表示するActivityの名前
     */
    public static final String EXTRA_ACTIVITY_NAME = "ACTIVITY_NAME";
    /**
     * Intent Extra Key: アプリケーションの状態変更理由
     */
    public static final String EXTRA_APP_STATE_REASON = "STATE_REASON";
    /**
     * Intent Extra Key: ブザー音の種類
     */
    public static final String EXTRA_TONE_TYPE = "TONE_TYPE";
}
