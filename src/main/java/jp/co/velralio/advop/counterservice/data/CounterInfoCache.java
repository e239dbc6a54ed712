package jp.co.velralio.advop.counterservice.data;

import java.util.List;
import java.util.Map;

import jp.co.velralio.ssdk.wrapper.common.Utils;
import jp.co.velralio.ssdk.wrapper.rws.counter.AppCounterData;

public class CounterInfoCache {

    public static final int COUNTER_MAX_NUM = 5;
    public static final int COUNT_MAX = 99999999;

    private boolean mIsDirty;
    private AppCounterData.UnitAppCounterStatus unitCounter;

    public CounterInfoCache() {
        Map<String, Object> map = Utils.createElementMap();
        unitCounter = new AppCounterData.UnitAppCounterStatus(map);
    }

    public CounterInfoCache(AppCounterData.UnitAppCounterStatus unit) {
        unitCounter = unit;
    }

    public String getProductId() {
            return unitCounter.getProductId();
    }

    public void setProductId(String productId) {
        unitCounter.setProductId(productId);
    	mIsDirty = true;
    }

    public int getUseCount() {
        return unitCounter.getUseCount(0);
    }

    public void setUseCount(int useCount) {
        unitCounter.setUseCount(useCount);
    	mIsDirty = true;
    }

    /**
     * Increment use count of this entity.
     *
     * @attention
     *  if use count is overflowed, this method roll over use count.
     *  (in other words, use count is {@link #COUNT_MAX} and method call occurred,
     *   use count change to "1").
     */
    public void increaseUseCount() {
        int count = unitCounter.getUseCount(0) + 1;
        if (count > COUNT_MAX) count = count - COUNT_MAX;
        unitCounter.setUseCount(count);
    	mIsDirty = true;
    }

    public int getLastUsed() {
        return unitCounter.getLastUsed(19700101);
    }

    public int getFirstUsed() {
        return unitCounter.getFirstUsed(19700101);
    }

    public int getFunctionCounter(int functionId, int defaultValue) {
        List<Number> list = unitCounter.getFunctionStatusList();
        if (functionId >= 0 && list != null && functionId < COUNTER_MAX_NUM && functionId < list.size()) {
    		return list.get(functionId).intValue();
    	}
    	return defaultValue;
    }

    /**
     * Increase function status count of the function specified by 'functionId'.
     *
     * @attention
     * If counter increased over 99999999, automatically roll over counter number.
     * (Increase Counter is counter + 1)
     */
    public void increaseFunctionStatus(int functionId) {
        List<Number> funcList = unitCounter.getFunctionStatusList();
        funcList = completeFunctionStatus(funcList);
        if (functionId >= 0 && functionId < COUNTER_MAX_NUM) {
        	int count = funcList.get(functionId).intValue() + 1;
        	if (count > COUNT_MAX) count = count - COUNT_MAX;
        	funcList.set(functionId, count);
            unitCounter.setFunctionStatusList(funcList);
        }
    }

    public List<Number> getFunctionStatusList() {
        return unitCounter.getFunctionStatusList();
    }

    public void setFunctionStatusList(List<Number> functionStatusList) {
        unitCounter.setFunctionStatusList(functionStatusList);
    }

    /**
     * I/F method for check CounterInfoCache has ever used in update counter.
     * @return true if ever been used.
     */
    public boolean isDirty() {
        return mIsDirty;
    }

    /**
     * I/F method to clear dirty flag.
     */
    public void clearDirty() {
    	mIsDirty = false;
    }

	public Map<String, Object> getMap() {
		return unitCounter.cloneValues();
	}

    /**
     * I/F to generate all record map using counter data specified.
     *
     * @param counters
     *  Counter data to be included.
     * @return Completed AllAppCounterStatus map belongs to counters.
     */
    public static AppCounterData.AllAppCounterStatus createCounterStatus(CounterInfoCache... counters) {
        List<Map<String, Object>> list = Utils.createElementList();
        for (CounterInfoCache counter: counters) {
            Map<String, Object> values = counter.getMap();
            AppCounterData.UnitAppCounterStatus unit = new AppCounterData.UnitAppCounterStatus(values);
            unit.removeFirstUsed(0);
            unit.removeLastUsed(0);
            list.add(values);
        }
        Map<String, Object> map = Utils.createElementMap();
        AppCounterData.AllAppCounterStatus allCounter = new AppCounterData.AllAppCounterStatus(map);
        allCounter.setUnitAppCounterStatusList(list);
    	return allCounter;
    }

    /**
     * Extend to max length set.
     * @param list origin function status list (maybe null).
     * @return function status list will be extended to {@link #COUNTER_MAX_NUM}.
     */
    private List<Number> completeFunctionStatus(List<Number> list) {
        if (list == null) {
            list = Utils.createElementList();
        }
        while (list.size() < COUNTER_MAX_NUM) {
            list.add(0);
        }
        return list;
    }

}
