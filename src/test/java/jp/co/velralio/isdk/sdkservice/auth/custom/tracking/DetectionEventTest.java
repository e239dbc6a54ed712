/*
 * Checks that DetectionEvent picks its fields out of an event's JSON by count type, and that a
 * copy event keeps them through Java serialization. Fields that don't belong to the type read as
 * null, or -1 for the send count, even when the JSON holds them.
 */
package jp.co.velralio.isdk.sdkservice.auth.custom.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetectionEventTest {

    @Test
    public void readsACopyEventAndSurvivesSerialization() throws Exception {
        // JSON keys differ from the getter names: userID feeds getUserId and paperType feeds
        // getPaperKind.
        JSONObject json = new JSONObject("{\"userID\":\"u1\",\"count\":3,\"colorMode\":\"color\","
                + "\"duplexMode\":\"duplex\",\"paperSize\":\"A4\",\"paperType\":\"plain\"}");
        DetectionEvent event = new DetectionEvent(DetectionEvent.COUNT_TYPE_COPY, json);

        // Round trip through ObjectOutputStream and ObjectInputStream. The loop below checks the
        // original and the copy the same way.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(event);
        }
        DetectionEvent copy;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            copy = (DetectionEvent) in.readObject();
        }

        for (DetectionEvent e : new DetectionEvent[] {event, copy}) {
            assertEquals(DetectionEvent.COUNT_TYPE_COPY, e.getCountType());
            assertEquals("u1", e.getUserId());
            assertEquals(3, e.getCount());
            assertEquals("color", e.getColorMode());
            assertEquals("duplex", e.getDuplexMode());
            assertEquals("A4", e.getPaperSize());
            assertEquals("plain", e.getPaperKind());
            // A copy event has no line type.
            assertNull(e.getLineType());
        }
    }

    @Test
    public void readsAFaxSendEventsOwnFields() throws Exception {
        JSONObject json = new JSONObject("{\"userID\":\"u2\",\"count\":1,\"txCount\":4,\"txTime\":30,"
                + "\"lineType\":\"G3\",\"colorMode\":\"mono\"}");
        DetectionEvent event = new DetectionEvent(DetectionEvent.COUNT_TYPE_FAX_SEND, json);

        // txCount and txTime come back as send count 4 and send time 30.
        assertEquals(4, event.getSendCount());
        assertEquals(30, event.getSendTime());
        assertEquals("G3", event.getLineType());
        // A fax-send event doesn't read colorMode, although the JSON has it.
        assertNull(event.getColorMode());
        // The same JSON read as a scan event gives -1 for the send count.
        assertEquals(-1, new DetectionEvent(DetectionEvent.COUNT_TYPE_SCAN, json).getSendCount());
    }
}
