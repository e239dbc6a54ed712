/*
 * Checks CounterInfoCache's count arithmetic and its conversion to and from the device's counter
 * JSON. Counts wrap past 99999999, missing function entries read as the caller's default, and the
 * status built for sending carries no dates.
 */
package jp.co.velralio.advop.counterservice.data;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import jp.co.velralio.ssdk.wrapper.common.GenericJsonDecoder;
import jp.co.velralio.ssdk.wrapper.rws.counter.AppCounterData;

public class CounterInfoCacheTest {

    @Test
    public void countsRollOverPast99999999() {
        CounterInfoCache cache = new CounterInfoCache();
        cache.setUseCount(99999999);
        // 99999999 + 1 wraps to 1, not 0.
        cache.increaseUseCount();
        assertEquals(1, cache.getUseCount());

        cache.setFunctionStatusList(new ArrayList<Number>(Arrays.asList(0, 99999999, 99999998, 0, 0)));
        // Index 1 wraps from 99999999 to 1 and index 2 reaches 99999999. Index 5 lies outside the
        // five entries and changes nothing.
        cache.increaseFunctionStatus(1);
        cache.increaseFunctionStatus(2);
        cache.increaseFunctionStatus(5);
        assertEquals(Arrays.asList(0, 1, 99999999, 0, 0), cache.getFunctionStatusList());
    }

    @Test
    public void shortFunctionListReadsTheDefaultPastItsEnd() {
        CounterInfoCache cache = new CounterInfoCache(new AppCounterData.UnitAppCounterStatus(
                GenericJsonDecoder.decodeToMap("{\"productId\":\"P1\",\"functionCount\":[7,8]}")));
        assertEquals(8, cache.getFunctionCounter(1, -1));
        // Only two function counts were decoded, so index 3 gives the default -1.
        assertEquals(-1, cache.getFunctionCounter(3, -1));
    }

    @Test
    public void counterStatusLeavesTheDatesToTheDevice() {
        Map<String, Object> unit = GenericJsonDecoder.decodeToMap(
                "{\"productId\":\"P1\",\"useCount\":2,\"firstUsed\":20261201,\"lastUsed\":20261218}");
        CounterInfoCache cache = new CounterInfoCache(new AppCounterData.UnitAppCounterStatus(unit));

        AppCounterData.AllAppCounterStatus all = CounterInfoCache.createCounterStatus(cache);

        List<Map<String, Object>> list = (List<Map<String, Object>>) all.cloneValues()
                .get("unitMultiLinkPanelAppCounterStatusList");
        assertEquals(1, list.size());
        assertEquals("P1", list.get(0).get("productId"));
        assertEquals(2, list.get(0).get("useCount"));
        // Size 2 means only productId and useCount go out, and firstUsed and lastUsed are dropped.
        assertEquals(2, list.get(0).size());
    }
}
