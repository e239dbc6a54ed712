package jp.co.velralio.isdk.sdkservice.auth.custom.logic.intent;

/**
 * a class to define constants between the SDK service and custom authentication logic application.
 */
public class Constants {

	/**
	 * a constant string to specify the request id of IPC when the custom authentication logic is called.
	 * <p>
	 * The value typed as "long" is stored for the key.
	 */
	public static final String EXTRA_REQUEST_ID = "REQUEST_ID";
	/**
	 * a constant string to notify the authentication detail information to the custom authentication logic.
	 * <p>
	 * The detail authentication information is specified as a instance of {@link java.util.Map}
	 * for the key.
	 */
	public static final String EXTRA_EXTENSION_INFO = "EXTENSION_INFO";
	/**
	 * a constant string to notify user ID to the custom authentication logic.
	 * <p>
	 * The {@code String} object is stored for the key.
	 */
	public static final String EXTRA_USER_ID = "USER_ID";
	/**
	 * a constant string to notify user name to the custom authentication logic.
	 * <p>
	 * The {@code String} object is stored for the key.
	 */
	public static final String EXTRA_USER_NAME = "USER_NAME";
	/**
	 * a constant string to notify password to the custom authentication logic.
	 * <p>
	 * The {@code String} object is stored for the key.
	 */
	public static final String EXTRA_PASSWORD = "PASSWORD";
	/**
	 * a constant string to notify E-mail address to the custom authentication logic.
	 * <p>
	 * The {@code String} object is stored for the key.
	 */
	public static final String EXTRA_EMAIL = "EMAIL";
	/**
	 * a constant string to notify billing code to the custom authentication logic.
	 * <p>
	 * The {@code String} object is stored for the key.
	 */
	public static final String EXTRA_BILLING_CODE = "BILLING_CODE";
	/**
	 * a constant string to notify serial ID to the custom authentication logic.
	 * <p>
	 * The {@code String} object is stored for the key.
	 */
	public static final String EXTRA_SERIAL_ID = "SERIAL_ID";
	/**
	 * a constant string to notify display name of authenticated user to the custom authentication logic.
	 * <p>
	 * The {@code String} object is stored for the key.
	 */
	public static final String EXTRA_DISPLAY_NAME = "DISPLAY_NAME";
	/**
	 * a constant string to notify fax number of authenticated user to the custom authentication logic.
	 * <p>
	 * The {@code String} object is stored for the key.
	 */
	public static final String EXTRA_FAX_NUMBER = "FAX_NUMBER";
	/**
	 * a constant string to notify the infomation for the user request device to the custom authentication logic.
	 * <p>
	 * The {@link jp.co.velralio.isdk.sdkservice.auth.custom.Device} object is
	 * stored for the key.
	 */
	public static final String EXTRA_SUPPLICANT_DEVICE = "SUPPLICANT_DEVICE";
	/**
	 * a constant string to notify the version information related to the user request application
	 * to the custom authentication logic.
	 * <p>
	 * The {@link jp.co.velralio.isdk.sdkservice.auth.custom.RequestApplication} object is
	 * stored for the key.
	 */
	public static final String EXTRA_SUPPLICANT_REQUEST_APPLICATION = "SUPPLICANT_REQUEST_APPLICATION";
	/**
	 * a constant string to notify the supplicant information to the custom authentication logic.
	 * <p>
	 * The {@link jp.co.velralio.isdk.sdkservice.auth.custom.TermType} object is
	 * stored for the key.
	 */
	public static final String EXTRA_SUPPLICANT_TERM_TYPE = "SUPPLICANT_TERM_TYPE";
	/**
	 * a constant string to notify the permission information related to copy function to the custom authentication logic.
	 * <p>
	 * The {@link jp.co.velralio.isdk.sdkservice.auth.custom.Permission} object is
	 * stored for the key.
	 */
	public static final String EXTRA_COPIER_PERMISSION = "COPIER_PERMISSION";
	/**
	 * a constant string to notify the permission information related to scanner function to the custom authentication logic.
	 * <p>
	 * The {@link jp.co.velralio.isdk.sdkservice.auth.custom.Permission} object is
	 * stored for the key.
	 */
	public static final String EXTRA_SCANNER_PERMISSION = "SCANNER_PERMISSION";
	/**
	 * a constant string to notify the permission information related to document server function to the custom authentication logic.
	 * <p>
	 * The {@link jp.co.velralio.isdk.sdkservice.auth.custom.Permission} object is
	 * stored for the key.
	 */
	public static final String EXTRA_DOCUMENT_SERVER_PERMISSION = "DOCUMENT_SERVER_PERMISSION";
	/**
	 * a constant string to notify the permission information related to printer function to the custom authentication logic.
	 * <p>
	 * The {@link jp.co.velralio.isdk.sdkservice.auth.custom.Permission} object is
	 * stored for the key.
	 */
	public static final String EXTRA_PRINTER_PERMISSION = "PRINTER_PERMISSION";
	/**
	 * a constant string to notify the permission information related to fax function to the custom authentication logic.
	 * <p>
	 * The {@link jp.co.velralio.isdk.sdkservice.auth.custom.Permission} object is
	 * stored for the key.
	 */
	public static final String EXTRA_FAX_PERMISSION = "FAX_PERMISSION";
	/**
	 * a constant string to notify the permission information related to browser function to the custom authentication logic.
	 * <p>
	 * The {@link jp.co.velralio.isdk.sdkservice.auth.custom.Permission} object is
	 * stored for the key.
	 */
	public static final String EXTRA_BROWSER_PERMISSION = "BROWSER_PERMISSION";

	/**
	 * a constant string to notify the limitation information of authenticated user to the custom authentication logic.
	 * <p>
	 * The {@link jp.co.velralio.isdk.sdkservice.auth.custom.Error} object is
	 * stored for the key.
	 */
	public static final String EXTRA_ERROR = "ERROR";
	
	/**
	 * a constant string to notify the user authentication result.
	 * <p>
	 * The Boolean object is stored for the key.
	 */
	public static final String EXTRA_RESULT = "RESULT";

	/**
	 * a constant string to notify the reason of authentication failure.
	 * <p>
	 * The String object is stored for the key.
	 */
	public static final String EXTRA_FAIL_REASON= "FAIL_REASON";

	/**
	 * The direct API format of the intent to notify the equest to the custom authentication logic.
	 */
	public static final String ACTION_SYS_REQ_EXTERNAL_AUTH = "jp.co.velralio.isdk.sdkservice.auth.custom.logic.SYS_REQ_EXTERNAL_AUTH";
	/**
	 * The response format of the intent to notify user information to SDK
	 */
	public static final String ACTION_RES_EXTERNAL_AUTH = "jp.co.velralio.isdk.sdkservice.auth.custom.logic.RES_EXTERNAL_AUTH";
	/**
	 * a indirect response format of the intent to notify user information to SDK
	 */
	public static final String ACTION_SYS_NOTIFY_ACCEPT_EXTERNAL_AUTH_RESULT = "jp.co.velralio.isdk.sdkservice.auth.custom.ui.SYS_NOTIFY_ACCEPT_EXTERNAL_AUTH_RESULT";
}
