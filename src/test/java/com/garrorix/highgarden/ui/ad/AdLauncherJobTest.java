/*
 * Runs the splash-ad flow end to end on the start-data folder. On the first launch no ad is
 * cached, so the chain goes straight from AdLauncherActivity to HomeActivity. The test then saves
 * an ad and creates its media file through the same injected cache the activity reads, launches
 * the splash again, and checks the image fragment, the ad badge text and the countdown. Tapping
 * skip must lead Home.
 */
package com.garrorix.highgarden.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.AdLauncher;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AdLauncherJobTest {

    @Test
    public void cachedAdShowsItsImagePageAndSkipGoesHome() throws Exception {
        // Try-with-resources closes the AppRun even when an assertion fails.
        try (AppRun run = AppRun.start(AdLauncherActivity.class.getName(), new File("src/test/resources/start-data"))) {
            // No ad cached: straight home
            assertEquals(Arrays.asList(AdLauncherActivity.class.getName(), HomeActivity.class.getName()), run.chain().subList(0, 2));

            AdCache cache = AdCacheImplTest.appAdCache();
            long now = System.currentTimeMillis();
            // The window opened a minute ago and lasts an hour, so the ad is current; its duration
            // is 90.
            AdLauncher ad = AdCacheImplTest.ad(7, now - 60_000L, now + 3600_000L, 90);
            cache.saveLaunchers(Collections.singletonList(ad));
            // An empty file is written at the path the cache gives for this media id, so the
            // splash has a cached image to show. mkdirs runs first because the cache directory may
            // not exist yet.
            File media = cache.getCachedFile(ad.mediaId());
            media.getParentFile().mkdirs();
            new FileOutputStream(media).close();

            // A new splash is started on top of the current activity, so it reads the cache as it
            // is now.
            Activity splash = run.startActivity(new Intent(run.top(), AdLauncherActivity.class)).top();
            assertTrue(splash instanceof AdLauncherActivity);
            assertTrue(((AdLauncherActivity) splash).getSupportFragmentManager().findFragmentById(R.id.ad_fragment)
                    instanceof AdImageFragment);
            assertTrue(run.texts().contains("广告"));
            // The value must lie strictly between 1 and 90: it is already below the ad's duration
            // of 90 but has not run out.
            int countdown = Integer.parseInt(((AdLauncherActivity) splash).countdownTime.getText().toString());
            assertTrue(countdown > 1 && countdown < 90);

            splash.findViewById(R.id.text_skip).performClick();
            // settle runs pending work, so the navigation after the skip has finished before top()
            // is read.
            assertTrue(run.settle().top() instanceof HomeActivity);
        }
    }
}
