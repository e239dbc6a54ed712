/*
 * Wraps the nested maps of the app-counter JSON in typed accessors. For the update call,
 * AllAppCounterStatusContainer holds the "multiLinkPanelAppCounterStatus" object, and that
 * object's AllAppCounterStatus holds the "unitMultiLinkPanelAppCounterStatusList" array.
 * UnitAppCounterStatusList turns each entry of that array into one UnitAppCounterStatus. For the
 * single-app read, UnitAppCounterStatusContainer holds one UnitAppCounterStatus under
 * "unitMultiLinkPanelAppCounterStatus". Every getter of a nested part builds a fresh wrapper
 * around the map or list it finds, so two calls give two distinct wrapper objects over the same
 * data. A missing nested key gives null, except in
 * UnitAppCounterStatusContainer.getUnitAppCounterStatus, which inserts an empty map first.
 */
package jp.co.velralio.ssdk.wrapper.rws.counter;

import java.util.List;
import java.util.Map;

import jp.co.velralio.ssdk.wrapper.common.ArrayElement;
import jp.co.velralio.ssdk.wrapper.common.Utils;
import jp.co.velralio.ssdk.wrapper.common.WritableElement;

/**
 * Holds no state or methods of its own and only groups the nested element types; they are all
 * public static, so each can be created without an outer instance.
 */
public class AppCounterData {

    /**
     * 単体アプリのアプリ使用回数情報一覧を表す要素です。
     */
    public static class UnitAppCounterStatusList extends ArrayElement<UnitAppCounterStatus> {

        /**
         * このコンストラクタは主に内部的な利用を目的とします。
         * 
         * @param list
         *            配列
         * @throws NullPointerException
         *             list が null の場合
         */
        public UnitAppCounterStatusList(List<Map<String, Object>> list) {
            // The list goes to ArrayElement, and each entry is wrapped through createElement
            // below.
            super(list);
        }

        /**
         * Turns one entry map of the list into a UnitAppCounterStatus; a new wrapper is made on
         * every call.
         */
        @Override
        protected UnitAppCounterStatus createElement(Map<String, Object> values) {
            return new UnitAppCounterStatus(values);
        }
    }

    /**
     * 単体アプリのアプリ使用回数を表す要素です。
     */
    public static class UnitAppCounterStatus extends WritableElement {

        /** キー名 プロダクトID */
        private static final String KEY_PRODUCT_ID = "productId";

        /** キー名 単体アプリの使用回数 */
        private static final String KEY_USE_COUNT = "useCount";

        /** キー名 最終使用からの経過時間 */
        private static final String KEY_LAST_USED = "lastUsed";

        /** キー名 最初使用時の経過時間 */
        private static final String KEY_FIRST_USED = "firstUsed";

        /** キー名 アプリの機能状態一覧 */
        private static final String KEY_FUNCTION_STATUS_LIST = "functionCount";

        /**
         * このコンストラクタは主に内部的な利用を目的とします。
         * 
         * @param values
         *            値
         * @throws NullPointerException
         *             引数がnullの場合
         */
        public UnitAppCounterStatus(Map<String, Object> values) {
            // Nothing is validated here, so an empty map is accepted and every getter on it then
            // falls back to null or to its default argument.
            super(values);
        }

        /**
         * プロダクトIDを取得します。
         * <p>
         * このフィールドに対応する値が存在しない場合は null を返します。
         *
         * @return アプリケーションのプロダクトID
         */
        public String getProductId() {
            return getStringValue(KEY_PRODUCT_ID);
        }

        /**
         * プロダクトIDを設定します。
         *
         * @param productId
         *            アプリケーションのプロダクトID
         */
        public void setProductId(String productId) {
            setStringValue(KEY_PRODUCT_ID, productId);
        }

        /**
         * プロダクトIDを削除します。
         *
         * @return 削除前のアプリケーションのプロダクトID
         */
        public String removeProductId() {
            return removeStringValue(KEY_PRODUCT_ID);
        }

        /**
         * 単体アプリの使用回数を取得します。
         * <p>
         * このフィールドに対応する値が存在しない場合は、第1引数の値が返ります。
         *
         * @param defaultValue
         *            第1引数
         * @return 単体アプリの使用回数
         */
        public int getUseCount(int defaultValue) {
            // A missing useCount comes back as null here, and the primitive return type needs the
            // explicit check below, since unboxing null would throw NullPointerException.
            Integer val = getNumberValue(KEY_USE_COUNT);
            // Example: with no "useCount" key, getUseCount(0) returns 0; with "useCount" holding
            // 12 it returns 12 and ignores the default.
            return null != val ? val : defaultValue;
        }

        /**
         * 単体アプリの使用回数を設定します。
         * 
         * @param useCount
         *            単体アプリの使用回数
         */
        public void setUseCount(int useCount) {
            // The int is boxed on the way in, so this setter cannot store null; use removeUseCount
            // to clear the field.
            setNumberValue(KEY_USE_COUNT, useCount);
        }

        /**
         * 単体アプリの使用回数を削除します。
         * <p>
         * このフィールドに対応する値が存在しない場合は、第1引数の値が返ります。
         *
         * @param defaultValue
         *            第1引数
         * @return 削除前の単体アプリの使用回数
         */
        public int removeUseCount(int defaultValue) {
            // Removal hands back the old value, or null when the key was absent; the default
            // covers that case the same way as in getUseCount.
            Integer val = removeNumberValue(KEY_USE_COUNT);
            return null != val ? val : defaultValue;
        }

        /**
         * 最終使用からの経過時間を取得します。
         * <p>
         * このフィールドに対応する値が存在しない場合は、第1引数の値が返ります。
         *
         * @param defaultValue
         *            第1引数
         * @return 最終使用からの経過時間
         */
        public int getLastUsed(int defaultValue) {
            // Same default rule as useCount: getLastUsed(-1) returns -1 when "lastUsed" is absent,
            // so a sentinel such as -1 tells absence apart from a stored 0.
            Integer val = getNumberValue(KEY_LAST_USED);
            return null != val ? val : defaultValue;
        }

        /**
         * 最終使用からの経過時間を設定します。
         * 
         * @param lastUsed
         *            最終使用からの経過時間
         */
        public void setLastUsed(int lastUsed) {
            setNumberValue(KEY_LAST_USED, lastUsed);
        }

        /**
         * 最終使用からの経過時間を削除します。
         * <p>
         * このフィールドに対応する値が存在しない場合は、第1引数の値が返ります。
         *
         * @param defaultValue
         *            第1引数
         * @return 削除前の最終使用からの経過時間
         */
        public int removeLastUsed(int defaultValue) {
            // Null from the removal means the key was not there, and the caller's default is
            // returned instead.
            Integer val = removeNumberValue(KEY_LAST_USED);
            return null != val ? val : defaultValue;
        }

        /**
         * 最初使用時からの経過時間を取得します。
         * <p>
         * このフィールドに対応する値が存在しない場合は、第1引数の値が返ります。
         *
         * @param defaultValue
         *            第1引数
         * @return 最初使用時からの経過時間
         */
        public int getFirstUsed(int defaultValue) {
            // firstUsed follows the same pattern; the int parameter is only the fallback and is
            // never stored.
            Integer val = getNumberValue(KEY_FIRST_USED);
            return null != val ? val : defaultValue;
        }

        /**
         * 最初使用時からの経過時間を設定します。
         * 
         * @param firstUsed
         *            最初使用時からの経過時間
         */
        public void setFirstUsed(int firstUsed) {
            setNumberValue(KEY_FIRST_USED, firstUsed);
        }

        /**
         * 最初使用時からの経過時間を削除します。
         * <p>
         * このフィールドに対応する値が存在しない場合は、第1引数の値が返ります。
         *
         * @param defaultValue
         *            第1引数
         * @return 削除前の最初使用時からの経過時間
         */
        public int removeFirstUsed(int defaultValue) {
            // Like the other removers, the defaultValue argument cannot reveal whether anything
            // was actually removed if it equals the stored value.
            Integer val = removeNumberValue(KEY_FIRST_USED);
            return null != val ? val : defaultValue;
        }

        /**
         * アプリの機能状態一覧を取得します。
         * <p>
         * このフィールドに対応する値が存在しない場合は null を返します。
         * <p>
         * 返されるリストに対する変更は、元のドキュメントにも反映されます。
         *
         * @return アプリの機能状態一覧 or null
         */
        public List<Number> getFunctionStatusList() {
            // Reads the "functionCount" key, whatever the status-list naming suggests; the list is
            // typed as Number and nothing here checks its entries.
            List<Number> array = getArrayValue(KEY_FUNCTION_STATUS_LIST);
            return array;
        }

        /**
         * アプリの機能状態一覧を設定します。
         * <p>
         * アプリの機能状態一覧が存在した場合は、既存の内容を上書きします。
         * 
         * @param functionStatusList
         *              アプリの機能状態一覧
         */
        public void setFunctionStatusList(List<Number> functionStatusList) {
            // Writes under the same "functionCount" key that getFunctionStatusList reads.
            setArrayValue(KEY_FUNCTION_STATUS_LIST, functionStatusList);
        }

        /**
         * アプリの機能状態一覧を削除します。
         */
        public void removeFunctionStatusList() {
            // Drops the key entirely, so a later getFunctionStatusList returns null rather than an
            // empty list.
            removeArrayValue(KEY_FUNCTION_STATUS_LIST);
        }
    }

    /**
     * 全アプリのアプリ使用回数情報を表す要素です。
     */
    public static class AllAppCounterStatus extends WritableElement {

        /** キー名 単体アプリのアプリ使用回数情報一覧 */
        private static final String KEY_UNIT_APPLI_COUNTER_STATUS_LIST = "unitMultiLinkPanelAppCounterStatusList";

        /**
         * このコンストラクタは主に内部的な利用を目的とします。
         * 
         * @param values
         *            値
         * @throws NullPointerException
         *             引数がnullの場合
         */
        public AllAppCounterStatus(Map<String, Object> values) {
            // This is the object stored under AllAppCounterStatusContainer's key; its one field is
            // the per-app array.
            super(values);
        }

        /**
         * 単体アプリのアプリ使用回数情報一覧を取得します。
         * <p>
         * このフィールドに対応する値が存在しない場合は null を返します。
         * <p>
         * 返される要素に対する変更は、元のドキュメントにも反映されます。
         *
         * @return 単体アプリのアプリ使用回数情報一覧 or null
         */
        public UnitAppCounterStatusList getUnitAppCounterStatusList() {
            // The raw list of entry maps is fetched first so that absence is reported as null
            // instead of wrapping nothing.
            List<Map<String, Object>> array = getArrayValue(KEY_UNIT_APPLI_COUNTER_STATUS_LIST);
            // A new UnitAppCounterStatusList is made on each call over the same fetched list.
            return null != array ? new UnitAppCounterStatusList(array) : null;
        }

        /**
         * 単体アプリのアプリ使用回数情報一覧を設定します。
         * <p>
         * 単体アプリのアプリ使用回数情報一覧が存在した場合は、既存の内容を上書きします。
         * 
         * @param unitAppCounterStatusList
         *            単体アプリのアプリ使用回数情報一覧
         */
        public void setUnitAppCounterStatusList(List<Map<String, Object>> unitAppCounterStatusList) {
            // Takes the raw list of entry maps rather than a UnitAppCounterStatusList, so entries
            // are built as plain maps with the keys UnitAppCounterStatus reads.
            setArrayValue(KEY_UNIT_APPLI_COUNTER_STATUS_LIST, unitAppCounterStatusList);
        }

        /**
         * 単体アプリのアプリ使用回数情報一覧を削除します。
         */
        public void removeUnitAppCounterStatusList() {
            // After this, getUnitAppCounterStatusList returns null.
            removeArrayValue(KEY_UNIT_APPLI_COUNTER_STATUS_LIST);
        }
    }

    /**
     * 全アプリのアプリ使用回数情報を保持する要素です。
     */
    public static class AllAppCounterStatusContainer extends WritableElement {

        /** キー名 全アプリのアプリ使用回数情報 */
        private static final String KEY_ALL_APPLI_COUNTER_STATUS = "multiLinkPanelAppCounterStatus";

        /**
         * このコンストラクタは主に内部的な利用を目的とします。
         * 
         * @param values
         *            値
         * @throws NullPointerException
         *             引数がnullの場合
         */
        public AllAppCounterStatusContainer(Map<String, Object> values) {
            // UpdateAllAppCounterRequestBody extends this class, so its single key sits at the
            // root of the request JSON.
            super(values);
        }

        /**
         * 全アプリのアプリ使用回数情報を取得します。
         * <p>
         * このフィールドに対応する値が存在しない場合は null を返します。
         * <p>
         * 返される要素に対する変更は、元のドキュメントにも反映されます。
         *
         * @return 全アプリのアプリ使用回数情報 or null
         */
        public AllAppCounterStatus getAllAppCounterStatus() {
            // Unlike UnitAppCounterStatusContainer, an absent object yields null here and nothing
            // is inserted.
            Map<String, Object> values = getObjectValue(KEY_ALL_APPLI_COUNTER_STATUS);
            return null != values ? new AllAppCounterStatus(values) : null;
        }

        /**
         * 全アプリのアプリ使用回数情報を設定します。
         * <p>
         * 全アプリのアプリ使用回数情報が存在した場合は、既存の内容を上書きします。
         * 
         * @param allAppCounterStatus
         *            全アプリのアプリ使用回数情報
         */
        public void setAllAppCounterStatus(Map<String,Object> allAppCounterStatus) {
            // Takes a plain map; this class offers no remover for the key.
            setObjectValue(KEY_ALL_APPLI_COUNTER_STATUS, allAppCounterStatus);
        }
    }

    /**
     * 単体アプリのアプリ使用回数情報を表す要素です。
     */
    public static class UnitAppCounterStatusContainer extends WritableElement {

        /** キー名 単体アプリのアプリ使用回数情報 */
        private static final String KEY_UNIT_APPLI_COUNTER_STATUS = "unitMultiLinkPanelAppCounterStatus";

        /**
         * このコンストラクタは主に内部的な利用を目的とします。
         * 
         * @param values
         *            値
         * @throws NullPointerException
         *             引数がnullの場合
         */
        public UnitAppCounterStatusContainer(Map<String, Object> values) {
            // GetUnitAppCounterResponseBody extends this class, so its key is looked up at the
            // root of the decoded response map.
            super(values);
        }

        /**
         * 単体アプリのアプリ使用回数情報を取得します。
         * <p>
         * このフィールドに対応する値が存在しない場合は、空の要素が登録された上で
         * 返されます。
         * <p>
         * 返される要素に対する変更は、元のドキュメントにも反映されます。
         *
         * @return 単体アプリのアプリ使用回数情報
         */
        public UnitAppCounterStatus getUnitAppCounterStatus() {
            Map<String, Object> values = getObjectValue(KEY_UNIT_APPLI_COUNTER_STATUS);
            // When the key is missing, an empty map is created and stored before wrapping, so this
            // getter never returns null but does change the document: reading an empty response
            // adds an empty "unitMultiLinkPanelAppCounterStatus" object.
            if (null == values) {
                values = Utils.createElementMap();
                setObjectValue(KEY_UNIT_APPLI_COUNTER_STATUS, values);
            }
            return new UnitAppCounterStatus(values);
        }

        /**
         * 単体アプリのアプリ使用回数情報を設定します。
         * <p>
         * 単体アプリのアプリ使用回数情報が存在した場合は、既存の内容を上書きします。
         * 
         * @param unitAppCounterStatus
         *            単体アプリのアプリ使用回数情報
         */
        public void setUnitAppCounterStatus(Map<String, Object> unitAppCounterStatus) {
            // Replaces the stored object; a later getUnitAppCounterStatus wraps whatever was set
            // here.
            setObjectValue(KEY_UNIT_APPLI_COUNTER_STATUS, unitAppCounterStatus);
        }

        /**
         * 単体アプリのアプリ使用回数情報を削除します。
         *
         * @return 削除前の単体アプリのアプリ使用回数情報
         */
        public UnitAppCounterStatus removeUnitAppCounterStatus() {
            // Unlike the getter, removal creates nothing: an absent key yields null.
            Map<String, Object> values = removeObjectValue(KEY_UNIT_APPLI_COUNTER_STATUS);
            return null != values ? new UnitAppCounterStatus(values) : null;
        }
    }
}
