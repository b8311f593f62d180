/*
 * Opens the lifestyle category link and checks the list request, a tab label, the distance sort
 * label and a listed place. The second test taps the second tab and expects a reload whose
 * answering file carries that tab's category id, followed by a place that only that response
 * lists.
 */
package com.garrorix.highgarden.ui.restaurant.lifestyle;

import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.view.ViewGroup;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LifeStyleListJobTest {
  @Test public void lifestyleLinkShowsTabsSortAndRestaurants() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://restaurant/category/lifestyle")) {
      assertTrue(run.top() instanceof LifeStyleListActivity);
      assertTrue(run.requests().contains(
          "GET open.backend.example /restaurant/v1/lifestyle/list.json -> GET/restaurant/v1/lifestyle/list.json"));
      assertTrue(run.texts().contains("咖啡"));
      assertTrue(run.texts().contains("离我最近"));
      assertTrue(run.texts().contains("晨光咖啡"));
    }
  }

  @Test public void tabReloadsTheListForItsCategory() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://restaurant/category/lifestyle")) {
      TabLayout tabs = run.top().findViewById(R.id.tab_layout);
      ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
      run.settle();
      // The second tab's category id, 7, appears in the name of the file that answered the reload.
      assertTrue(run.requests().contains(
          "GET open.backend.example /restaurant/v1/lifestyle/list.json -> GET/restaurant/v1/lifestyle/list?category_id=7.json"));
      assertTrue(run.texts().contains("巷尾手冲"));
    }
  }
}
