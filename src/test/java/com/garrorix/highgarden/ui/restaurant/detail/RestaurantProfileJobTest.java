/*
 * Opens a restaurant profile link, checks the detail request and the header's area and cuisine
 * line, then scrolls the recycler so the article module is bound. It also checks that tapping the
 * article row opens the web page activity.
 */
package com.garrorix.highgarden.ui.restaurant.detail;

import static org.junit.Assert.assertTrue;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.web.H5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RestaurantProfileJobTest {
  @Test public void profileLinkShowsTheRestaurantsModules() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://restaurant/profile?id=101")) {
      assertTrue(run.top() instanceof RestaurantActivity);
      assertTrue(run.requests().contains(
          "GET open.backend.example /restaurant/v1/restaurant/detail.json -> GET/restaurant/v1/restaurant/detail.json"));
      assertTrue(run.texts().contains("静安区 · 本帮菜"));
      // The article module sits below the header: scroll it into view.
      ((RestaurantActivity) run.top()).getRecyclerView().scrollBy(0, 200);
      run.settle();
      // The article title is only present once the scroll has bound that module's rows.
      assertTrue(run.texts().contains("老店三十年的红烧肉"));
    }
  }

  @Test public void articleRowOpensTheArticlesLink() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://restaurant/profile?id=101")) {
      // The article container carries the article's link; following it lands on the web page
      // activity.
      run.top().findViewById(R.id.container_article).performClick();
      run.settle();
      assertTrue(run.top() instanceof H5Activity);
    }
  }
}
