/*
 * Checks that a typed disk cache entry written through one DiskCacheProvider is read back by a
 * second provider over the same application, and that it is gone after remove.
 */
package com.garrorix.android.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheTest {

    @Test
    public void typedValueSurvivesANewCacheInstanceUntilRemoved() {
        DiskCache first = new DiskCacheProvider(RuntimeEnvironment.getApplication(), 1, new Gson()).getDefaultCache();
        Cache<Map<String, String>> typed = first.getTypedCache(Map.class);
        // The key contains a slash, a question mark and an equals sign, and it must still
        // round-trip.
        typed.put("some/key?with=chars", Collections.singletonMap("a", "b"));

        // A second provider with the same arguments sees the value, so it was stored on disk and
        // not only in the first instance.
        DiskCache second = new DiskCacheProvider(RuntimeEnvironment.getApplication(), 1, new Gson()).getDefaultCache();
        Cache<Map<String, String>> reread = second.getTypedCache(Map.class);
        assertEquals("b", reread.get("some/key?with=chars").get("a"));

        reread.remove("some/key?with=chars");
        // After remove, both contains and get report the entry as absent, and get returns null
        // instead of throwing.
        assertFalse(reread.contains("some/key?with=chars"));
        assertNull(reread.get("some/key?with=chars"));
    }
}
