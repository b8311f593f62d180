/*
 * Checks through Robolectric's resource table that the ids in ResourceIds.DrawableIds and
 * ResourceIds.ColorIds resolve to the drawable and color entries of the same name. An id value
 * that has drifted from the resources fails here.
 */
package com.garrorix.android.qrcode;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QrResourceIdsTest {

    @Test
    public void overlayIdsNameTheirResources() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals("line_qr", resources.getResourceEntryName(ResourceIds.DrawableIds.line_qr));
        assertEquals("scanner_mask_color", resources.getResourceEntryName(ResourceIds.ColorIds.scanner_mask_color));
    }
}
