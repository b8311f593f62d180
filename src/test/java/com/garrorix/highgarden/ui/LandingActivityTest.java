/*
 * Checks that LandingActivity still moves on to AdLauncherActivity and finishes when the user
 * refuses both of its permission requests.
 */
package com.garrorix.highgarden.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.garrorix.highgarden.ui.ad.AdLauncherActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {

    @Test
    public void landingGoesOnToTheSplashWhenTheUserDeniesItsPermissions() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // location first, then phone state: the user denies each
        for (int i = 0; i < 2; i++) {
            // Robolectric records each permission request as an activity started for a result, so
            // a missing second request fails here.
            ShadowActivity.IntentForResult request = shadowOf(landing).getNextStartedActivityForResult();
            String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            // One denial per requested name keeps the result array the same length as the names.
            int[] denied = new int[names.length];
            Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
            shadowOf(landing).receiveResult(request.intent, Activity.RESULT_OK,
                    new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, denied));
            // Idling runs what the result handler posted, so the next request, or the start of the
            // splash, is already recorded.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(AdLauncherActivity.class.getName(),
                shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
        assertTrue(landing.isFinishing());
    }
}
