/*
 * Checks that GenericJsonDecoder turns JSON text into plain maps, lists, Integers, Booleans and
 * nulls, and that bad or mismatched input gives an empty result instead of an exception. It also
 * checks that MaxLengthElement and RangeElement read their fields from such a map.
 */
package jp.co.velralio.ssdk.wrapper.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GenericJsonDecoderTest {

    @Test
    public void decodesNestedJsonToMapsListsAndIntegers() {
        Map<String, Object> map = GenericJsonDecoder.decodeToMap(
                "{\"a\":{\"b\":[1,2,{\"c\":\"x\"}]},\"n\":null,\"f\":true}");

        Map<?, ?> a = (Map<?, ?>) map.get("a");
        List<?> b = (List<?>) a.get("b");
        // Whole numbers decode as Integer, so the comparison with Integer.valueOf(1) holds.
        assertEquals(Integer.valueOf(1), b.get(0));
        assertEquals("x", ((Map<?, ?>) b.get(2)).get("c"));
        // JSON null becomes Java null, which get() can't tell apart from an absent key.
        assertNull(map.get("n"));
        assertEquals(Boolean.TRUE, map.get("f"));
        assertEquals(Arrays.asList(3, "y"), GenericJsonDecoder.decodeToList("[3,\"y\"]"));
    }

    @Test
    public void badJsonOrWrongKindGivesAnEmptyResult() {
        // Truncated JSON, an empty string and an array asked for as an object all give an empty
        // map. An object asked for as a list gives an empty list.
        assertTrue(GenericJsonDecoder.decodeToMap("{\"a\":").isEmpty());
        assertTrue(GenericJsonDecoder.decodeToMap("").isEmpty());
        assertTrue(GenericJsonDecoder.decodeToMap("[1]").isEmpty());
        assertTrue(GenericJsonDecoder.decodeToList("{}").isEmpty());
    }

    @Test
    public void maxLengthAndRangeElementsReadTheirFields() {
        Map<String, Object> map = GenericJsonDecoder.decodeToMap(
                "{\"maxLength\":32,\"availableCharacterType\":\"ascii\",\"minValue\":\"1\",\"maxValue\":\"99\"}");

        // One map feeds both element types, and each reads only its own keys.
        MaxLengthElement maxLength = new MaxLengthElement(map);
        // maxLength is a JSON number and comes back as Integer, while minValue and maxValue are
        // JSON strings and stay strings.
        assertEquals(Integer.valueOf(32), maxLength.getMaxLength());
        assertEquals("ascii", maxLength.getAvailableCharacterType());
        RangeElement range = new RangeElement(map);
        assertEquals("1", range.getMinValue());
        assertEquals("99", range.getMaxValue());
        // step is absent from the map, so getStep() is null.
        assertNull(range.getStep());
    }
}
