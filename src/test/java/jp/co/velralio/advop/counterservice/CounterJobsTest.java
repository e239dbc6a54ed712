/*
 * Runs the counter service's jobs end to end by broadcasting its intents through AppHost, and
 * checks the results on a local in-memory HTTP counter server that setUp starts on a free port and
 * points the service at. Small helpers build each job's intent. getCounter picks out the
 * GET_COUNTER_RETURN reply, functionCount reads what reached the server, and dump reads the
 * service's debug log. Timed syncs are checked by stepping mHost.advance, and the installer
 * receiver answers product-ID lookups for packages that a test marks installed.
 */
package jp.co.velralio.advop.counterservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import jp.co.velralio.ssdk.app.AppCounterLogic;
import jp.co.velralio.ssdk.wrapper.client.BasicRestContext;
import standin.CounterApiServer;
import standin.InstallerReceiver;

/** Jobs 1 to 10, each started as Android starts it: a broadcast to the app's own receivers. */
@RunWith(RobolectricTestRunner.class)
public class CounterJobsTest {

    /**
     * Action prefix of the service's own intents. getCounter matches replies by it, and with the
     * trailing dot removed it is the key the service writes into SUPPRESS_ASK result extras.
     */
    private static final String APP = "jp.co.velralio.advop.counterservice.";
    /**
     * Prefix of the panel-monitor intents the service listens to: panel state, wake-up and the
     * shutdown ask.
     */
    private static final String MONITOR = "jp.co.velralio.advop.monitorservice.";

    private AppHost mHost;
    private CounterApiServer mDevice;
    private InstallerReceiver mInstaller;

    @Before
    public void setUp() throws Exception {
        mHost = new AppHost();
        // Port 0 lets the server pick a free port, which pointAt then hands to the service.
        mDevice = new CounterApiServer(0);
        // Registered with the application so the service's GET_PRODUCT_ID ordered broadcast
        // reaches it. It answers only for packages given to install().
        mInstaller = InstallerReceiver.register(RuntimeEnvironment.getApplication());
        pointAt(mDevice.getPort());
    }

    @After
    public void tearDown() {
        // A test may leave the panel asleep, so it is woken first. STOP_SERVICE then clears cached
        // counters and registered apps and ends the worker thread, which keeps one test's state
        // out of the next.
        mHost.send(new Intent(MONITOR + "PANEL_WAKEUP_INFO"));
        mHost.send(new Intent(APP + "STOP_SERVICE"));
        mDevice.stop();
    }

    private void pointAt(int port) {
        // Test case 992 switches the service's web API to the given host over plain http, and case
        // 993 switches it back, as testCasesSwitchTheWebApiAddress checks.
        mHost.send(new Intent(APP + "RUN_TEST_CASE").putExtra("case", 992).putExtra("param", "localhost:" + port));
    }

    private void register(String packageName, String productId) {
        // Without a productId extra nothing is registered, and GET_COUNTER for such an app answers
        // errorCode -2.
        mHost.send(new Intent(APP + "REGISTER_PRODUCTID").putExtra("packageName", packageName)
                .putExtra("productId", productId));
    }

    private void countUp(String packageName, int index) {
        mHost.send(new Intent(APP + "COUNT_UP").putExtra("packageName", packageName).putExtra("index", index));
    }

    private void notifyLaunch(String packageName) {
        mHost.send(new Intent(APP + "NOTIFY_LAUNCH").putExtra("packageName", packageName));
    }

    private Intent getCounter(String packageName) {
        // Taken once before sending so the loop below looks only at broadcasts that follow this
        // request. If several replies come, the last one is kept.
        mHost.takeAppBroadcasts();
        mHost.send(new Intent(APP + "GET_COUNTER").putExtra("packageName", packageName));
        Intent answer = null;
        for (Intent sent : mHost.takeAppBroadcasts()) {
            if ((APP + "GET_COUNTER_RETURN").equals(sent.getAction())) {
                answer = sent;
            }
        }
        assertNotNull("GET_COUNTER_RETURN", answer);
        assertEquals(packageName, answer.getStringExtra("packageName"));
        return answer;
    }

    /**
     * Returns null when the server has never received a count for productId. Otherwise it returns
     * the stored function counts, which the server keeps as five entries.
     */
    private int[] functionCount(String productId) throws Exception {
        JSONObject unit = mDevice.get(productId);
        if (unit == null) {
            return null;
        }
        JSONArray array = unit.getJSONArray("functionCount");
        int[] counts = new int[array.length()];
        for (int i = 0; i < counts.length; i++) {
            counts[i] = array.getInt(i);
        }
        return counts;
    }

    private String dump() {
        ShadowLog.clear();
        mHost.send(new Intent(APP + "DUMP_DATA"));
        // clear() drops earlier entries, so the dump is expected as the second message logged
        // under ApCo:DBG. It lists cached counters after "cache:" and registered apps as
        // "regapp:package->productId".
        return ShadowLog.getLogsForTag("ApCo:DBG").get(1).msg;
    }

    @Test
    public void registeredAppReadsItsProductsCounterAndAMissingExtraRegistersNothing() throws Exception {
        // add() seeds the server directly, as if earlier counts had already been written.
        mDevice.add("P100", 7, new JSONArray(new int[] {1, 2, 3, 4, 5}));
        register("app.one", "P100");
        mHost.send(new Intent(APP + "REGISTER_PRODUCTID").putExtra("packageName", "app.two"));

        Intent answer = getCounter("app.one");
        // The 99 and -1 defaults make a missing extra fail the assertions rather than pass.
        assertEquals(0, answer.getIntExtra("errorCode", 99));
        assertEquals(7, answer.getIntExtra("useCount", -1));
        assertArrayEquals(new int[] {1, 2, 3, 4, 5}, answer.getIntArrayExtra("functionCounter"));
        assertEquals(-2, getCounter("app.two").getIntExtra("errorCode", 99));
    }

    @Test
    public void countUpsAreWrittenAtTheFirstSyncAndAddedAtTheNext() throws Exception {
        register("app.one", "P1");
        register("app.two", "P2");
        countUp("app.one", 0);
        countUp("app.one", 0);
        countUp("app.two", 4);
        assertTrue(mHost.isServiceRunning());

        // Counts stay cached until the first sync, which falls after advance(9) and by
        // advance(11).
        mHost.advance(9);
        assertNull(mDevice.get("P1"));
        mHost.advance(2);
        // The two index-0 count-ups arrive as 2. Afterwards the dump shows no cached counters, so
        // written counts leave the cache.
        assertArrayEquals(new int[] {2, 0, 0, 0, 0}, functionCount("P1"));
        assertArrayEquals(new int[] {0, 0, 0, 0, 1}, functionCount("P2"));
        assertFalse(dump().contains("cache:"));

        // Later syncs follow within one step, and the server adds rather than replaces: index 0
        // goes 2 + 1 = 3 and index 3 goes 0 + 1 = 1.
        countUp("app.one", 0);
        countUp("app.one", 3);
        mHost.advance(1);
        assertArrayEquals(new int[] {3, 0, 0, 1, 0}, functionCount("P1"));
    }

    @Test
    public void syncWritesAtMostThreeAppsASecond() throws Exception {
        for (int i = 1; i <= 4; i++) {
            register("app." + i, "P" + i);
            countUp("app." + i, 1);
        }
        mHost.advance(10);
        int written = 0;
        for (int i = 1; i <= 4; i++) {
            written += mDevice.get("P" + i) == null ? 0 : 1;
        }
        // Only three of the four pending products reach the server at the first sync, and the
        // fourth follows one step later.
        assertEquals(3, written);
        mHost.advance(1);
        assertNotNull(mDevice.get("P4"));
    }

    @Test
    public void launchesAreCountedForRegisteredAndInstalledAppsAndRetriedWhileTheDeviceIsDown() throws Exception {
        register("app.one", "P1");
        notifyLaunch("app.one");
        notifyLaunch("app.one");
        // Launches of a registered app are written at once, without advancing time, so two
        // launches give useCount 2.
        assertEquals(2, mDevice.get("P1").getInt("useCount"));

        // app.installed is not registered, but the service looks it up through the installer,
        // writes its launch under P9 and registers it, as the dump shows. Nobody answers for
        // app.unknown, so it counts nothing.
        mInstaller.install("app.installed", "P9");
        notifyLaunch("app.installed");
        notifyLaunch("app.unknown");
        assertEquals(1, mDevice.get("P9").getInt("useCount"));
        assertTrue(dump().contains("regapp:app.installed->P9"));
        assertFalse(dump().contains("app.unknown"));

        int port = mDevice.getPort();
        // With the server down the launch is kept and retried. The new server on the same port
        // starts empty, so useCount 1 is just the retried launch, written within one step of the
        // server's return.
        mDevice.stop();
        notifyLaunch("app.one");
        mHost.advance(3);
        mDevice = new CounterApiServer(port);
        mHost.advance(1);
        assertEquals(1, mDevice.get("P1").getInt("useCount"));
    }

    @Test
    public void getCounterAnswersTheDevicesCountsOrAnErrorCode() throws Exception {
        mDevice.add("P1", 3, new JSONArray(new int[] {0, 1, 0, 0, 2}));
        register("app.one", "P1");
        mInstaller.install("app.installed", "P9");

        Intent answer = getCounter("app.one");
        assertEquals(0, answer.getIntExtra("errorCode", 99));
        assertEquals(3, answer.getIntExtra("useCount", -1));
        // add() stamps firstUsed at creation and lastUsed on every add with the same day, so both
        // replies equal the stored lastUsed.
        int today = mDevice.get("P1").getInt("lastUsed");
        assertEquals(today, answer.getIntExtra("firstUsed", -1));
        assertEquals(today, answer.getIntExtra("lastUsed", -1));
        assertArrayEquals(new int[] {0, 1, 0, 0, 2}, answer.getIntArrayExtra("functionCounter"));

        assertEquals(-2, getCounter("app.unknown").getIntExtra("errorCode", 99));
        // An installed but unregistered app gets -2 from GET_COUNTER, unlike NOTIFY_LAUNCH, which
        // looks it up.
        assertEquals(-2, getCounter("app.installed").getIntExtra("errorCode", 99));
        mHost.takeAppBroadcasts();
        // Without a packageName, getCounter can't match the reply, so the first broadcast is read.
        mHost.send(new Intent(APP + "GET_COUNTER"));
        assertEquals(-2, mHost.takeAppBroadcasts().get(0).getIntExtra("errorCode", 99));

        // With the server stopped the reply carries -1 instead of -2.
        mDevice.stop();
        assertEquals(-1, getCounter("app.one").getIntExtra("errorCode", 99));
    }

    @Test
    public void sleepingPanelStopsTheSyncsAndWakingResumesThem() throws Exception {
        register("app.one", "P1");
        // While PANEL_STATE 2 holds, syncs stop, and the count-up stays cached even after
        // advance(12).
        mHost.send(new Intent(MONITOR + "PANEL_STATE_RESULT").putExtra("PANEL_STATE", 2));
        countUp("app.one", 2);
        mHost.advance(12);
        assertNull(mDevice.get("P1"));
        assertTrue(dump().contains("cache:"));

        // PANEL_WAKEUP_INFO resumes syncing, and the cached count is written within one step.
        mHost.send(new Intent(MONITOR + "PANEL_WAKEUP_INFO"));
        mHost.advance(1);
        assertArrayEquals(new int[] {0, 0, 1, 0, 0}, functionCount("P1"));

        mHost.send(new Intent(MONITOR + "PANEL_STATE_RESULT").putExtra("PANEL_STATE", 2));
        // A later PANEL_STATE 1 also resumes syncing, so the next write brings index 2 to 1 + 1 =
        // 2.
        mHost.send(new Intent(MONITOR + "PANEL_STATE_RESULT").putExtra("PANEL_STATE", 1));
        countUp("app.one", 2);
        mHost.advance(1);
        assertArrayEquals(new int[] {0, 0, 2, 0, 0}, functionCount("P1"));
    }

    private Bundle suppressAsk() {
        // The one-element array lets the anonymous receiver given to sendOrdered hand the result
        // extras back. getResultExtras(true) gives an empty Bundle when none were set, so an unset
        // key reads as absent.
        Bundle[] extras = new Bundle[1];
        mHost.sendOrdered(new Intent(MONITOR + "SUPPRESS_ASK"), new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                extras[0] = getResultExtras(true);
            }
        });
        return extras[0];
    }

    @Test
    public void shutdownAskWritesEveryCachedCounterAndSuppressesUntilDone() throws Exception {
        for (int i = 1; i <= 5; i++) {
            register("app." + i, "P" + i);
            countUp("app." + i, 0);
        }
        // The first ask gets false under the service's package name, and by then all five counters
        // are on the server, more than one timed sync writes.
        Bundle first = suppressAsk();
        assertFalse(first.getBoolean(APP.substring(0, APP.length() - 1), true));
        for (int i = 1; i <= 5; i++) {
            assertArrayEquals(new int[] {1, 0, 0, 0, 0}, functionCount("P" + i));
        }
        // With nothing cached any more, the second ask leaves the key unset.
        assertFalse(suppressAsk().containsKey(APP.substring(0, APP.length() - 1)));
    }

    @Test
    public void testCasesSwitchTheWebApiAddress() {
        // Host and protocol are static fields shared by the service and these asserts, and pointAt
        // restores the test host afterwards.
        mHost.send(new Intent(APP + "RUN_TEST_CASE").putExtra("case", 993));
        assertEquals("gw.machine.address", BasicRestContext.hostName);
        assertEquals("https", AppCounterLogic.API_PROTOCOL);

        pointAt(1234);
        assertEquals("localhost:1234", BasicRestContext.hostName);
        assertEquals("http", AppCounterLogic.API_PROTOCOL);
    }

    @Test
    public void dumpLogsTheCachedCountersAndRegisteredApps() {
        register("app.one", "P1");
        countUp("app.one", 3);
        String dump = dump();
        assertTrue(dump, dump.contains("cache:"));
        assertTrue(dump, dump.contains("productId=P1"));
        // Index 3 of P1 appears in the dump in list form.
        assertTrue(dump, dump.contains("functionCount=[0, 0, 0, 1, 0]"));
        assertTrue(dump, dump.contains("regapp:app.one->P1"));
    }

    @Test
    public void stopServiceClearsEverythingAndEndsTheWorker() throws Exception {
        register("app.one", "P1");
        countUp("app.one", 1);
        // The worker thread is taken before STOP_SERVICE so it can be checked afterwards, and join
        // waits up to 5000 ms before the liveness check.
        Thread worker = CounterService.getHandler().getLooper().getThread();

        mHost.send(new Intent(APP + "STOP_SERVICE"));
        assertFalse(mHost.isServiceRunning());
        worker.join(5000);
        assertFalse(worker.isAlive());
        String dump = dump();
        assertFalse(dump, dump.contains("cache:"));
        assertFalse(dump, dump.contains("regapp:"));
    }

    @Test
    public void aFailedWritePutsTheCountersBack() throws Exception {
        register("app.one", "P1");
        countUp("app.one", 1);
        int port = mDevice.getPort();
        // The sync to the stopped server fails, and the dump still lists P1 after advance(12), so
        // the failed write put the counts back into the cache.
        mDevice.stop();
        mHost.advance(12);
        assertTrue(dump().contains("productId=P1"));

        // The restarted server starts empty and receives index 1 = 1 at the next step.
        mDevice = new CounterApiServer(port);
        mHost.advance(1);
        assertArrayEquals(new int[] {0, 1, 0, 0, 0}, functionCount("P1"));
    }

    @Test
    public void outOfRangeIndexesAndUnregisteredAppsCountNothing() throws Exception {
        register("app.one", "P1");
        // Index 5 and -1 lie outside the five function counters. Like a COUNT_UP without an index,
        // or one for an app that is only installed, they cache nothing.
        countUp("app.one", 5);
        countUp("app.one", -1);
        mHost.send(new Intent(APP + "COUNT_UP").putExtra("packageName", "app.one"));
        mInstaller.install("app.installed", "P9");
        countUp("app.installed", 0);
        assertFalse(dump().contains("cache:"));

        // Nothing cached means nothing reaches the server, not even P9, so COUNT_UP does not look
        // apps up through the installer.
        mHost.advance(11);
        assertNull(mDevice.get("P1"));
        assertNull(mDevice.get("P9"));
    }
}
