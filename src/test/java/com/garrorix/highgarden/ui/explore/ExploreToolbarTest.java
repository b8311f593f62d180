/*
 * Checks that ExploreToolbar passes a click on its search bar to the listener set with
 * setOnSearchViewClickListener, handing over the clicked view. The toolbar is built directly on
 * the application context wrapped in the app's manifest theme, without an activity.
 */
package com.garrorix.highgarden.ui.explore;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExploreToolbarTest {

    @Test
    public void searchBarClickReachesTheCategoriesTabListener() {
        Application app = RuntimeEnvironment.getApplication();
        // The context is wrapped in the application's theme, so the toolbar inflates with the
        // app's themed attributes.
        ExploreToolbar toolbar =
                new ExploreToolbar(new ContextThemeWrapper(app, app.getApplicationInfo().theme));
        // A one-element array lets the anonymous listener record the view it received.
        final View[] clicked = new View[1];
        toolbar.setOnSearchViewClickListener(new ExploreToolbar.OnSearchViewClickListener() {
            @Override
            public void onSearchViewClick(View searchView) {
                clicked[0] = searchView;
            }
        });
        // The search bar is taken as the toolbar's last child, so the test relies on the toolbar
        // adding it last.
        View searchBar = toolbar.getChildAt(toolbar.getChildCount() - 1);
        searchBar.performClick();
        // assertSame requires the listener to receive the very view that was clicked, not an equal
        // one.
        assertSame(searchBar, clicked[0]);
    }
}
