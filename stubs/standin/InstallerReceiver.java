/*
 * Stand-in for the installer app (jp.co.velralio.advop.serverinstallui), which is not part of this
 * project: it answers the ordered broadcast GET_PRODUCT_ID (extra PACKAGE_NAME) with PRODUCT_ID in its
 * result extras and result code 0, from a table of installed packages that whoever registers it fills.
 * For a package it doesn't hold it sets nothing.
 */
package standin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

public class InstallerReceiver extends BroadcastReceiver {

	public static final String ACTION_GET_PRODUCT_ID = "jp.co.velralio.advop.serverinstallui.GET_PRODUCT_ID";

	private final Map<String, String> mInstalled = new HashMap<String, String>();

	/** Registers a new installer stand-in with context and returns it. */
	public static InstallerReceiver register(Context context) {
		InstallerReceiver receiver = new InstallerReceiver();
		context.registerReceiver(receiver, new IntentFilter(ACTION_GET_PRODUCT_ID));
		return receiver;
	}

	/** Records packageName as installed with productId. */
	public void install(String packageName, String productId) {
		mInstalled.put(packageName, productId);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String productId = mInstalled.get(intent.getStringExtra("PACKAGE_NAME"));
		if (productId != null) {
			getResultExtras(true).putString("PRODUCT_ID", productId);
			setResultCode(0);
		}
	}
}
