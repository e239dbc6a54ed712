package jp.co.velralio.isdk.sdkservice.auth.custom.intent;

/**
 * a class to define constants in the SDK service for management of custom authentication application.
 */
public class Constants {
	/**
	 * SDK service notifies this intent to its all registered application when the custom authentication
	 * setting is changed.
	 */
	public static final String ACTION_SYS_ASK_CUSTOM_AUTH_KIND = "jp.co.velralio.isdk.sdkservice.auth.custom.SYS_ASK_CUSTOM_AUTH_KIND";
}
