/*
 * Checks where DeviceIdManager gets its id when the server cannot be reached. An id left in the
 * older disk cache wins over a freshly generated one. A generated id is stored, so a later manager
 * returns it.
 */
package com.garrorix.android.core.device;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.cache.DiskCacheProvider;
import com.google.gson.Gson;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdManagerTest {

    /**
     * Every remote fetch fails with IOException, so only local sources and the generator can
     * supply the id.
     */
    private static final DeviceIdManager.RemoteIdFetcher OFFLINE = new DeviceIdManager.RemoteIdFetcher() {
        @Override
        public String fetch(String localDeviceId) throws IOException {
            throw new IOException("offline");
        }
    };

    /**
     * Each manager gets a generator that always returns the given string, which shows whether an
     * id was generated.
     */
    private static DeviceIdManager manager(SharedPreferences prefs, DiskCacheProvider disk, final String generated) {
        return new DeviceIdManager(new DeviceIdManager.UuidSource() {
            @Override
            public String generateUuid() {
                return generated;
            }
        }, prefs, OFFLINE, disk);
    }

    @Test
    public void idFromTheOldDiskCacheWinsOverANewOne() {
        Context context = RuntimeEnvironment.getApplication();
        DiskCacheProvider disk = new DiskCacheProvider(context, 1, new Gson());
        // Writes the old id under the key the manager reads from the disk cache, before any
        // manager exists.
        disk.getDefaultCache().<String>getTypedCache(String.class).put("cached_enjoy_device_uuid", "old-id");
        SharedPreferences prefs = context.getSharedPreferences("ids", 0);

        assertEquals("old-id", manager(prefs, disk, "new-id").getDeviceId());
    }

    @Test
    public void generatedIdIsKeptWhenTheServerCannotBeReached() {
        Context context = RuntimeEnvironment.getApplication();
        DiskCacheProvider disk = new DiskCacheProvider(context, 1, new Gson());
        SharedPreferences prefs = context.getSharedPreferences("ids", 0);

        assertEquals("new-id", manager(prefs, disk, "new-id").getDeviceId());
        // The second manager's generator would give other-id, so getting new-id shows that the
        // first id was kept in the shared prefs or disk cache.
        assertEquals("new-id", manager(prefs, disk, "other-id").getDeviceId());
    }
}
