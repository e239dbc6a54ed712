/*
 * Handles debug broadcasts by action. STOP_SERVICE wipes the CounterManager data and then stops
 * CounterService. RUN_TEST_CASE passes an int 'case' extra and an optional 'param' string to
 * runTestCase. DUMP_DATA logs CounterManager's string form. runTestCase rewrites the static WebAPI
 * host and protocol fields of BasicRestContext and AppCounterLogic, so a change lasts for the
 * process until another case overwrites it. Any other action is only logged.
 */
package jp.co.velralio.advop.counterservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import jp.co.velralio.ssdk.app.AppCounterLogic;
import jp.co.velralio.ssdk.wrapper.client.BasicRestContext;

public class DebugReceiver extends BroadcastReceiver {

    private static final String TAG = "ApCo:DBG";

    private static final String STOP_SERVICE =
            "jp.co.velralio.advop.counterservice.STOP_SERVICE";
    private static final String RUN_TEST_CASE =
            "jp.co.velralio.advop.counterservice.RUN_TEST_CASE";
    private static final String DUMP_DATA =
            "jp.co.velralio.advop.counterservice.DUMP_DATA";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.v(TAG, "### " + action);

        // Data is cleared before stopService. Stopping runs CounterService.onDestroy, which queues
        // a TerminateCommand to end the service's worker thread.
        if (STOP_SERVICE.equals(action)) {
            //clear internal counter data
            CounterManager.getInstance().clear();
            // try to stop service
            Intent svrintent = new Intent();
            svrintent.setClass(context, CounterService.class);
            context.stopService(svrintent);
        } else if (RUN_TEST_CASE.equals(action)) {
            // parse test case
            int num = intent.getIntExtra("case", 0);
            String param = intent.getStringExtra("param");
            // run test case
            runTestCase(context, num, param);
        } else if (DUMP_DATA.equals(action)) {
            // dump counter info
            Log.d(TAG, CounterManager.getInstance().toString());
        }
    }

    /**
     * Any number other than 992 or 993, including 0 when the 'case' extra is missing, changes
     * nothing and only logs the dump.
     */
    private void runTestCase(Context context, int num, String param) {
        switch(num) {
        case 992:
            // set webapi address to mock server
            Log.d(TAG, "### WebAPI Addr to mock");
            // A null param selects a fixed host; otherwise param itself is used as the host name.
            if(param == null) {
                BasicRestContext.hostName = "10.247.93.32";
            } else {
                BasicRestContext.hostName = param;
            }
            AppCounterLogic.API_PROTOCOL = "http";
            break;
        case 993:
            // set webapi address to original
            Log.d(TAG, "### WebAPI Addr to original");
            BasicRestContext.hostName = "gw.machine.address";
            AppCounterLogic.API_PROTOCOL = "https";
            break;
        default:
            break;
        }
        Log.d(TAG, CounterManager.getInstance().toString());
    }
}
