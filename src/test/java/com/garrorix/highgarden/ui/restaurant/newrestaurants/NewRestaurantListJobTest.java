package com.garrorix.highgarden.ui.restaurant.newrestaurants;

import static org.junit.Assert.assertTrue;

import com.garrorix.highgarden.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NewRestaurantListJobTest {
  @Test public void newRestaurantsLinkShowsTheList() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://restaurant/category/new")) {
      assertTrue(run.top() instanceof NewRestaurantListActivity);
      assertTrue(run.requests().contains(
          "GET open.backend.example /restaurant/v1/new_restaurant/list.json -> GET/restaurant/v1/new_restaurant/list.json"));
      assertTrue(run.texts().contains("新餐厅"));
      assertTrue(run.texts().contains("南巷面馆"));
    }
  }
}
