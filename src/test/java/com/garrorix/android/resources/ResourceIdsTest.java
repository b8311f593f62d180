/*
 * Checks that the numeric string ids in ResourceIds.StringIds still resolve to the resource
 * entries they are named after.
 */
package com.garrorix.android.resources;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void numericIdsStillNameTheirStrings() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("app_name", context.getResources().getResourceEntryName(ResourceIds.StringIds.app_name));
        assertEquals("xiaomi_app_key",
                context.getResources().getResourceEntryName(ResourceIds.StringIds.xiaomi_app_key));
        // The app_name string must read the same through the app's R class as through the security
        // module's R class.
        assertEquals(context.getString(com.garrorix.highgarden.R.string.app_name),
                context.getString(com.garrorix.android.security.R.string.app_name));
    }
}
