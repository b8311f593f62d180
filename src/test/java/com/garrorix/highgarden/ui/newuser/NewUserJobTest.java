/*
 * Opens the new-user zone link against stubbed backend data and checks three paths. A normal start
 * requests the first page of the zone and shows its title and products. A start with an empty data
 * folder shows a retry button that asks for the zone again. A tab whose answer has no tabs and no
 * products still lets a reselected tab request its page.
 */
package com.garrorix.highgarden.ui.newuser;

import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.home.AreaTestData;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The new-user zone of enjoyapp://user/newuser: its tabs and the products of the first one. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NewUserJobTest {
  /**
   * A fresh temporary folder per test keeps stub data written by one test out of the others.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test public void newUserLinkShowsTheZonesProducts() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://user/newuser?type=new_user_area")) {
      assertTrue(run.top() instanceof NewUserActivity);
      // Each recorded request line pairs the requested host and path with the stub file that
      // answered it; page=0 shows the first page is the one fetched.
      assertTrue(run.requests().contains(
          "GET open.backend.example /hub/home/v1/newuser/v3/area.json -> GET/hub/home/v1/newuser/v3/area?page=0.json"));
      assertTrue(run.texts().contains("新人专享"));
      assertTrue(run.texts().contains("新人双人下午茶"));
    }
  }

  @Test public void failedZoneShowsARetryThatAsksAgain() throws Exception {
    // A new, empty folder as the data directory leaves the zone request unanswered, which is what
    // brings up the error view.
    try (AppRun run = AppRun.start("enjoyapp://user/newuser?type=new_user_area", folder.newFolder())) {
      View retry = run.top().findViewById(R.id.network_error_button);
      // isShown alone also passes for a view of zero size, so the height check makes sure the
      // retry button is really laid out.
      assertTrue(retry.isShown() && retry.getHeight() > 0 && run.texts().contains("点击重试"));
      // Counting requests before the click lets the assertion below look only at the requests the
      // retry caused.
      int before = run.requests().size();
      retry.performClick();
      // settle returns the run, so the request list read here already includes work queued by the
      // click.
      assertTrue(run.settle().requests().subList(before, run.requests().size()).toString().contains("/newuser/v3/area.json"));
    }
  }

  @Test public void aTabWithNoProductsLeavesTheTabsWorking() throws Exception {
    // The stub for tab_id=1 has an empty tab_info_list and an empty data array, the edge case
    // under test.
    File data = AreaTestData.with(folder.newFolder("data"), "GET/hub/home/v1/newuser/v3/area?page=0&tab_id=1.json",
        "{\"group_section\": {\"title\": \"新人专享\"}, \"tab_info_list\": [], \"tab_detail\": {\"style\": \"LOCAL_SINGLE_LINE_ONE\", \"data\": []}}");
    try (AppRun run = AppRun.start("enjoyapp://user/newuser?type=new_user_area", data)) {
      TabLayout tabs = run.top().findViewById(R.id.layout_tabs);
      // The first select and settle let the empty answer arrive; the second select must then still
      // send a request with tab_id=1, showing the tabs kept working.
      tabs.getTabAt(0).select();
      run.settle();
      int before = run.requests().size();
      tabs.getTabAt(0).select();
      assertTrue(run.settle().requests().subList(before, run.requests().size()).toString().contains("tab_id=1"));
    }
  }
}
