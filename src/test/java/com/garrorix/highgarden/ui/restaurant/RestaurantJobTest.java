package com.garrorix.highgarden.ui.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RestaurantJobTest {
  @Rule public TemporaryFolder emptyData = new TemporaryFolder();

  @Test public void restaurantLinkShowsTheRestaurant() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://restaurant?id=101")) {
      assertTrue(run.top() instanceof RestaurantActivity);
      assertTrue(run.requests().contains(
          "GET open.backend.example /akihabara/restaurant -> GET/akihabara/restaurant.json"));
      assertTrue(run.texts().contains("本帮菜"));
      assertTrue(run.texts().contains("南京西路 88 号"));
    }
  }

  @Test public void failedRestaurantRequestShowsTheErrorView() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://restaurant?id=101", emptyData.getRoot())) {
      assertEquals(View.VISIBLE, run.top().findViewById(R.id.network_error_layout).getVisibility());
    }
  }
}
