/*
 * Opens the new-restaurants link and checks its request, title and a listed restaurant. The second
 * test builds two restaurants from JSON with no distance and sorts them with their own ordering.
 * It expects the original first entry to stay first, so entries without a distance are not
 * reordered.
 */
package com.garrorix.highgarden.ui.restaurant.newrestaurants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garrorix.highgarden.data.api.model.restaurant.NewRestaurantListResult.NewRestaurant;
import com.garrorix.highgarden.start.AppRun;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

  @Test public void restaurantsWithoutDistanceKeepTheirOrderWhenSorted() throws Exception {
    List<NewRestaurant> list = new ArrayList<>();
    for (String name : new String[] {"南巷面馆", "北街小馆"}) {
      // The JSON has no distance field, so both entries are built without a distance.
      list.add(NewRestaurant.typeAdapter(new Gson()).fromJson(
          "{\"title\":\"" + name + "\",\"img\":\"i.jpg\",\"enjoy_url\":\"enjoyapp://r\"}"));
    }
    // Collections.sort is stable. If compareTo treats two distance-less entries as equal, the
    // first stays first; an ordering that ranks them apart would move it.
    Collections.sort(list);
    assertEquals("南巷面馆", list.get(0).restaurantName());
  }
}
