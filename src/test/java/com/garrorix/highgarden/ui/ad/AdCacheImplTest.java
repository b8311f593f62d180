/*
 * Checks that the ad cache picks only a launcher whose begin and end times enclose the current
 * time. The ad helper builds AdLauncher values by parsing JSON through the app's Gson adapter
 * factory. The appAdCache helper takes the cache instance that injection gives the splash
 * activity, so the test works on the app's wired cache rather than a hand-built one.
 * AdLauncherJobTest reuses both helpers.
 */
package com.garrorix.highgarden.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.data.api.model.AdLauncher;
import com.garrorix.highgarden.data.api.model.ApiGsonTypeAdapterFactory;
import com.google.gson.GsonBuilder;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdCacheImplTest {
    /**
     * One hour in milliseconds, used to place the ad windows around System.currentTimeMillis().
     */
    private static final long HOUR = 3600_000L;

    /** An ad as the launcher list sends it (image, no redirect). */
    static AdLauncher ad(long id, long begin, long end, long duration) {
        // The id fills launcher_id, media_id and the image URL. The numbers are concatenated
        // unquoted, so they parse as JSON numbers; the snake_case keys must match what the adapter
        // factory reads.
        String json = "{\"launcher_id\": " + id + ", \"media_id\": " + id + ", \"media_url\": \"https://img.shop.example/"
                + id + ".jpg\", \"begin_time\": " + begin + ", \"end_time\": " + end + ", \"duration\": " + duration
                + ", \"redirect_uri\": \"\", \"media_type\": 0, \"subscript\": \"广告\"}";
        // Parsing with the registered factory gives the same AdLauncher the app decodes from its
        // launcher list.
        return new GsonBuilder().registerTypeAdapterFactory(ApiGsonTypeAdapterFactory.create()).create()
                .fromJson(json, AdLauncher.class);
    }

    /** The AdCache the splash screen gets through AppInjector. */
    static AdCache appAdCache() {
        // The activity is only constructed, never started; injection fills its fields, so adCache
        // can be read without running any lifecycle.
        AdLauncherActivity screen = new AdLauncherActivity();
        EnjoyApplication.get(RuntimeEnvironment.getApplication()).getAppComponent().inject(screen);
        return screen.adCache;
    }

    @Test
    public void onlyAnAdInsideItsTimeWindowIsPicked() {
        AdCache cache = appAdCache();
        long now = System.currentTimeMillis();
        AdLauncher past = ad(1, now - 2 * HOUR, now - HOUR, 3);
        AdLauncher future = ad(2, now + HOUR, now + 2 * HOUR, 3);
        // Neither window contains now: the past ad ended an hour ago and the future one begins in
        // an hour, so there is no candidate and the pick is null.
        cache.saveLaunchers(Arrays.asList(past, future));
        assertNull(cache.pickLauncher());

        // Ad 3 runs from an hour ago to an hour ahead, so it is the only window containing now and
        // must be picked even though it sits between the other two.
        cache.saveLaunchers(Arrays.asList(past, ad(3, now - HOUR, now + HOUR, 3), future));
        assertEquals(3, cache.pickLauncher().launcherid());
    }
}
