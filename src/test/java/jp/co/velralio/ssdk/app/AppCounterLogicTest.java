/*
 * Calls AppCounterLogic directly against a local counter server and checks how each web API result
 * comes back: a launch count in one update, a 404 as an empty body with the error logged, and
 * other failures as null. setUp points the static host and protocol at the server, and tearDown
 * puts back the https defaults so other tests see them unchanged.
 */
package jp.co.velralio.ssdk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import jp.co.velralio.advop.counterservice.data.CounterInfoCache;
import jp.co.velralio.ssdk.wrapper.client.BasicRestContext;
import jp.co.velralio.ssdk.wrapper.rws.counter.GetUnitAppCounterResponseBody;
import standin.CounterApiServer;

@RunWith(RobolectricTestRunner.class)
public class AppCounterLogicTest {

    private CounterApiServer mDevice;
    private final AppCounterLogic mLogic = new AppCounterLogic();

    @Before
    public void setUp() throws Exception {
        mDevice = new CounterApiServer(0);
        BasicRestContext.hostName = "localhost:" + mDevice.getPort();
        AppCounterLogic.API_PROTOCOL = "http";
    }

    @After
    public void tearDown() {
        mDevice.stop();
        BasicRestContext.hostName = "gw.machine.address";
        AppCounterLogic.API_PROTOCOL = "https";
    }

    @Test
    public void launchCountIsAddedInOneUpdate() throws Exception {
        // A launch count of 3 goes out as one update, so the server shows 3 after a single call.
        assertNotNull(mLogic.notifyLaunch("P1", 3));
        assertEquals(3, mDevice.get("P1").getInt("useCount"));
    }

    @Test
    public void missingCounterIsAnEmptyBodyAndOtherFailuresAreNull() {
        // The server answers 404 for an unknown product. The result is not null but a body whose
        // unit status has no productId.
        GetUnitAppCounterResponseBody missing = mLogic.getCounterInfo("P404");
        assertNotNull(missing);
        assertNull(missing.getUnitAppCounterStatus().getProductId());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ApCo:SDK")) {
            // The log line carries the HTTP status together with the error's messageId and
            // message.
            logged |= item.msg.contains("Error code = 404") && item.msg.contains("counter.notFound : No counter for P404");
        }
        assertTrue(logged);

        CounterInfoCache noProductId = new CounterInfoCache();
        noProductId.increaseFunctionStatus(0);
        // An entry without productId makes the server answer 400, and setCounterInfo returns null.
        assertNull(mLogic.setCounterInfo(new CounterInfoCache[] {noProductId}));

        // With the server stopped, reads and launch updates both return null.
        mDevice.stop();
        assertNull(mLogic.getCounterInfo("P1"));
        assertNull(mLogic.notifyLaunch("P1", 1));
    }
}
