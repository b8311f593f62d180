/*
 * Makes two camera permission requests through PermissionRequester, one as an observable and one
 * with an action to run on grant. It then passes a denial to the result fragment for each request
 * code.
 */
package com.garrorix.highgarden.core.permission;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {

    @Test
    public void deniedPermissionEmitsFalseAndSkipsTheGrantedAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> ran = new ArrayList<>();
        final List<Boolean> results = new ArrayList<>();
        PermissionRequester requester = new PermissionRequester();

        requester.with(activity).request(Manifest.permission.CAMERA).subscribe(results::add);
        requester.with(activity).permissions(Manifest.permission.CAMERA).request(() -> ran.add("granted action"));
        // A single fragment, found by FRAGMENT_TAG, receives the permission callbacks for both
        // requests.
        PermissionRequester.ResultFragment fragment = (PermissionRequester.ResultFragment)
                activity.getFragmentManager().findFragmentByTag(PermissionRequester.FRAGMENT_TAG);
        // The two requests are answered at REQUEST_CODE and REQUEST_CODE + 1, which assumes each
        // new request takes the next code.
        for (int code = PermissionRequester.REQUEST_CODE; code < PermissionRequester.REQUEST_CODE + 2; code++) {
            fragment.onRequestPermissionsResult(code,
                    new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        }

        assertEquals(1, results.size());
        assertEquals(Boolean.FALSE, results.get(0));
        assertEquals(0, ran.size());
    }
}
