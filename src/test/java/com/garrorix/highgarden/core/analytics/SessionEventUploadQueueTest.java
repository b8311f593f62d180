/*
 * Builds a SessionEvent with metadata and two properties and sends it through a Parcel, as the
 * binder would. It then saves the event with SessionEventSaver into a file-backed store and reads
 * it back to check the action and the property names and values.
 */
package com.garrorix.highgarden.core.analytics;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/**
 * An event recorded with properties crosses the binder to the analytics service and waits in the
 * upload queue file with its properties.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionEventUploadQueueTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void eventWithPropertiesIsQueuedForUpload() throws Exception {
        SessionEvent event = new SessionEvent.SessionEventBuilder("PAY_RECALL")
                .setSessionId("s1")
                .setMetaData(new SessionMetaData("2.5.6", "", "Android", "9", "market", "model", "brand", "3", 28))
                .addProperty(PropertyFactory.orderId(42L))
                .addProperty(PropertyFactory.builderFor("status").ofString("SUCCESS"))
                .build();

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(event, 0);
        // The position must be set back to 0 before reading, or readParcelable would start at the
        // end of the written data.
        parcel.setDataPosition(0);
        SessionEvent received = parcel.readParcelable(SessionEvent.class.getClassLoader());
        parcel.recycle();

        SessionEventStore queue = FileEventStore.create(new File(folder.getRoot(), "enjoy_analytics_gzip.tape"), new Gson());
        new SessionEventSaver(queue).saveEvent(received);

        assertEquals(1, queue.size());
        List<SessionEvent> stored = queue.readEvents(8);
        // readEvents removes what it returns: asking for up to 8 when one event is stored yields
        // that one and leaves the store empty.
        assertEquals(0, queue.size());
        assertEquals("PAY_RECALL", stored.get(0).action);
        // Properties keep the order they were added in, so index 0 is the order id and index 1 is
        // the status.
        assertEquals("order_id", stored.get(0).properties.get(0).name);
        assertEquals(42L, stored.get(0).properties.get(0).value.getAsLong());
        assertEquals("SUCCESS", stored.get(0).properties.get(1).value.getAsString());
    }
}
