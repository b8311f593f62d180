/*
 * Inflates the home layout outside any activity under the application's manifest theme and checks
 * that the views HomeActivity needs are there with the right types.
 */
package com.garrorix.highgarden.ui;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.design.widget.TabLayout;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrorix.highgarden.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeLayoutTest {

    @Test
    public void homeLayoutHoldsTheViewsHomeActivityBindsUnderTheManifestTheme() {
        // getApplicationInfo().theme is the manifest's application theme resource; wrapping the
        // context with it makes the inflation use that theme.
        Application app = RuntimeEnvironment.getApplication();
        // TabLayout refuses a theme that is not AppCompat, so this also checks the manifest's theme.
        View root = LayoutInflater.from(new ContextThemeWrapper(app, app.getApplicationInfo().theme))
                .inflate(R.layout.activity_home, null);
        assertTrue(root.findViewById(R.id.tab_layout) instanceof TabLayout);
        // content only has to be some ViewGroup; the home pages are placed in it as fragments.
        assertTrue(root.findViewById(R.id.content) instanceof ViewGroup);
    }
}
