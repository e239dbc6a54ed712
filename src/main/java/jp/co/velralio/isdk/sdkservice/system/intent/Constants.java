/*
 * Defines the string constants used as Android Intent actions and extra keys for exchanging
 * messages between components. The groups cover app state and activation, offline lock and unlock,
 * power mode lock and unlock, shutdown and reset notices, and HDD availability. Actions carry a
 * fully qualified dotted name, while extras are short bare keys that only need to be unique within
 * one Intent. Sender and receiver must use the same constant, because a mismatched string is never
 * matched.
 */
package jp.co.velralio.isdk.sdkservice.system.intent;

public class Constants {
    // アプリ管理系
    /**
     * アプリの状態通知アクション。<br>
     * Intentには以下のExtraを含める。<br>
     * {@link Constants#EXTRA_PACKAGE_NAME}<br>
     * {@link Constants#EXTRA_PRODUCT_ID}<br>
     * {@link Constants#EXTRA_ACTIVATION_STATE}<br>
     * {@link Constants#EXTRA_ERROR_STATE}<br>
     * {@link Constants#EXTRA_ERROR_MESSAGE}
     */
    public final static String ACTION_APLI_STATE_INFO = "jp.co.velralio.isdk.sdkservice.system.AppManager.APLI_STATE_INFO";
    /**
     * These five keys are the extras that the Javadoc above lists for ACTION_APLI_STATE_INFO.
     */
    public final static String EXTRA_PACKAGE_NAME = "PACKAGE_NAME";
    public final static String EXTRA_PRODUCT_ID = "PRODUCT_ID";
    public final static String EXTRA_ACTIVATION_STATE = "ACTIVATION_STATE";
    public final static String EXTRA_ERROR_STATE = "ERROR_STATE";
    public final static String EXTRA_ERROR_MESSAGE = "ERROR_MESSAGE";
    /**
     * Forms a request and result pair with the next action, and EXTRA_RESULT is the key defined
     * alongside them.
     */
    public final static String ACTION_ACTIVATION_STATE = "jp.co.velralio.isdk.sdkservice.system.AppManager.ACTIVATION_STATE";
    public final static String ACTION_ACTIVATION_STATE_RESULT = "jp.co.velralio.isdk.sdkservice.system.AppManager.ACTIVATION_STATE_RESULT";
    public final static String EXTRA_RESULT = "RESULT";

    // オフライン系
    public final static String ACTION_LOCK_OFFLINE = "jp.co.velralio.isdk.sdkservice.system.OfflineManager.LOCK_OFFLINE";
    /**
     * Lock and unlock are separate actions, and the outcome is a distinct result action.
     */
    public final static String ACTION_UNLOCK_OFFLINE = "jp.co.velralio.isdk.sdkservice.system.OfflineManager.UNLOCK_OFFLINE";
    public final static String ACTION_OFFLINE_RESULT = "jp.co.velralio.isdk.sdkservice.system.OfflineManager.OFFLINE_RESULT";
    /**
     * Extra keys that sit beside the offline actions.
     */
    public final static String EXTRA_LOCK_KEY = "LOCK_KEY";
    public final static String EXTRA_OFFLINE_MODE = "OFFLINE_MODE";

    // 電源系
    public static final String ACTION_LOCK_POWER_MODE = "jp.co.velralio.isdk.sdkservice.system.PowerMode.LOCK_POWER_MODE";
    /**
     * Follows the same lock, unlock and result pattern as the offline group.
     */
    public static final String ACTION_UNLOCK_POWER_MODE = "jp.co.velralio.isdk.sdkservice.system.PowerMode.UNLOCK_POWER_MODE";
    public static final String ACTION_POWER_MODE_RESULT = "jp.co.velralio.isdk.sdkservice.system.PowerMode.POWER_MODE_RESULT";
    public static final String EXTRA_POWER_MODE = "POWER_MODE";

    // システム管理系
    public final static String ACTION_SHUTDOWN_READY = "jp.co.velralio.isdk.sdkservice.system.SystemManager.SHUTDOWN_READY";
    /**
     * No extras are defined alongside the two system management actions.
     */
    public final static String ACTION_SYSTEM_RESET_INFO = "jp.co.velralio.isdk.sdkservice.system.SystemManager.SYSTEM_RESET_INFO";

    // HDD系
    public final static String ACTION_GET_CTL_HDD_AVAILABILITY = "jp.co.velralio.isdk.sdkservice.system.Hdd.GET_CTL_HDD_AVAILABILITY";
    /**
     * The GET_ action and this action differ only in that prefix, so a typo in either name breaks
     * the match.
     */
    public final static String ACTION_CTL_HDD_AVAILABILITY     = "jp.co.velralio.isdk.sdkservice.system.Hdd.CTL_HDD_AVAILABILITY";
    /**
     * Extra key that sits beside the HDD actions.
     */
    public final static String EXTRA_HDD_AVAILABLE             = "HDD_AVAILABLE";
}
