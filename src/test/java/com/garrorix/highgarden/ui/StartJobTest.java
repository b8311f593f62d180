/*
 * Starts the app through AppRun and checks the activity chain, which page fragment HomeActivity
 * shows for each tab, and the requests the backend logged. Starts come from the launcher, enjoyapp
 * homepage links or HomeActivity directly, mostly against the data in DATA. Tab pages are looked
 * up in the support fragment manager by their PageType's string used as a tag. After each action
 * whose effect is checked, such as a tab select or a back press, run.settle() runs before the
 * asserts.
 */
package com.garrorix.highgarden.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.ad.AdLauncherActivity;
import com.garrorix.highgarden.ui.cart.CartFragment;
import com.garrorix.highgarden.ui.home.HomeFragment;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartJobTest {
    /** The backend's data for the start with no launcher ad (the home feed's modules are left out). */
    static final File DATA = new File("src/test/resources/start-data");

    @Test
    public void launcherGoesThroughLandingAndTheSplashToHomesFeaturedTab() throws Exception {
        // With an empty start string the chain is expected to run LandingActivity, then
        // AdLauncherActivity, then HomeActivity. Entries that begin with a parenthesis are not
        // activity names and are left out before the comparison.
        try (AppRun run = AppRun.start("", DATA)) {
            List<String> activities = new ArrayList<>();
            for (String entry : run.chain()) {
                if (!entry.startsWith("(")) {
                    activities.add(entry);
                }
            }
            assertEquals(Arrays.asList(LandingActivity.class.getName(), AdLauncherActivity.class.getName(),
                    HomeActivity.class.getName()), activities);
            HomeActivity home = (HomeActivity) run.top();
            assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof HomeFragment);
            // Landing's boot tasks and Home's tasks 2 s after its start
            for (String request : Arrays.asList("POST open.backend.example /message/push/reporting",
                    "GET open.backend.example /hub/home/v1/home/page.json",
                    "POST open.backend.example /3/report/device.json",
                    "GET open.backend.example /3/config_center/service_phone.json",
                    "GET open.backend.example /3/metadata/enjoy/check_update.json")) {
                // Each expected request must match the start of a logged line followed by a space.
                // This way a path that only prefixes a longer one does not count.
                assertTrue(request, run.requests().stream().anyMatch(line -> line.startsWith(request + " ")));
            }
        }
    }

    @Test
    public void homeLinkSelectsTheCartTabAndATabSwitchShowsTheChosenPage() throws Exception {
        try (AppRun run = AppRun.start("enjoyapp://homepage?tab=cart", DATA)) {
            HomeActivity home = (HomeActivity) run.top();
            // The tab query is expected to choose the cart page, and that page must be visible,
            // not only added.
            assertTrue(page(home, HomeActivity.PageType.PAGE_CART) instanceof CartFragment);
            assertTrue(page(home, HomeActivity.PageType.PAGE_CART).isVisible());

            // Selecting tab 0 is expected to show the home page and hide the cart page.
            home.tabLayout.getTabAt(0).select();
            run.settle();
            assertTrue(page(home, HomeActivity.PageType.PAGE_HOME) instanceof HomeFragment);
            assertTrue(page(home, HomeActivity.PageType.PAGE_HOME).isVisible());
            assertFalse(page(home, HomeActivity.PageType.PAGE_CART).isVisible());
        }
    }

    @Test
    public void magazineLinkInALocalManCitySelectsTheTabInTheSharedSlot() throws Exception {
        // the first start keeps the city's local-man support, so the second Home has local man in slot 2
        try (AppRun run = AppRun.start("enjoyapp://homepage?tab=magazine")) {
            // This start uses the default data rather than DATA. A second magazine link through
            // EnjoyLinkDispatcherActivity is expected to leave the new Home on tab 2.
            run.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("enjoyapp://homepage?tab=magazine"))
                    .setClassName(run.top(), "com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity"));
            assertEquals(2, ((HomeActivity) run.top()).tabLayout.getSelectedTabPosition());
        }
    }

    @Test
    public void myTabAsksALoggedOutUserToLogInAndBackReturnsToThePreviousTab() throws Exception {
        try (AppRun run = AppRun.start(HomeActivity.class.getName(), DATA)) {
            HomeActivity home = (HomeActivity) run.top();
            // With no user logged in, selecting tab 4 is expected to open LoginActivity. Backing
            // out is expected to return to the same Home, with tab 0 selected and the home page
            // shown.
            home.tabLayout.getTabAt(4).select();
            assertTrue(run.settle().top() instanceof LoginActivity);

            run.top().onBackPressed();
            assertSame(home, run.settle().top());
            assertEquals(0, home.tabLayout.getSelectedTabPosition());
            assertTrue(page(home, HomeActivity.PageType.PAGE_HOME).isVisible());
        }
    }

    @Test
    public void homeCoveredWithinTwoSecondsOfItsStartRunsItsStartTasksWhenItComesBack() throws Exception {
        try (AppRun run = AppRun.start(HomeActivity.class.getName(), DATA)) {
            // The trailing space limits the count to this exact path, and the request is one of
            // Home's start tasks.
            String servicePhone = "GET open.backend.example /3/config_center/service_phone.json ";
            long before = run.requests().stream().filter(line -> line.startsWith(servicePhone)).count();
            // a second Home is covered at once (as by the page of a clicked ad) and comes back later
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup().pause().stop();
            run.settle();
            // Bringing the Home back through restart, start and resume is expected to run its
            // start tasks, adding exactly one service-phone request.
            home.restart().start().resume();
            run.settle();
            assertEquals(before + 1, run.requests().stream().filter(line -> line.startsWith(servicePhone)).count());
        }
    }

    /**
     * This returns null when no fragment carries the page's tag.
     */
    private static Fragment page(HomeActivity home, HomeActivity.PageType type) {
        return home.getSupportFragmentManager().findFragmentByTag(type.toString());
    }
}
