/*
 * Tests the express product list opened by the product/category link for category 101 in city 1.
 * The first test checks the first page of products and the shortcut filters above them. The second
 * checks that switching the sort fetches page 0 again and replaces the list instead of appending
 * to it. The third checks that an unparseable response shows the network error view, whose retry
 * asks again.
 */
package com.garrorix.highgarden.ui.category.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.home.AreaTestData;
import com.garrorix.highgarden.ui.home.ScreenTaps;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The express category product list of enjoyapp://product/category. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CategoryProductListJobTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test public void categoryLinkListsTheCategorysProducts() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/category?category_id=101&city_id=1")) {
      assertTrue(run.top() instanceof CategoryProductListActivity);
      assertTrue(run.requests().contains(
          "GET open.backend.example /hub/home/v1/category/v3/list_product.json -> GET/hub/home/v1/category/v3/list_product?page=0.json"));
      assertTrue(run.texts().contains("火锅"));
      // the shortcut filters above the products
      assertTrue(run.texts().contains("麻辣"));
      ((RecyclerView) run.top().findViewById(R.id.recycler_view_products)).scrollBy(0, 400);
      run.settle();
      assertTrue(run.texts().contains("麻辣牛油锅底"));
    }
  }

  @Test public void anotherSortReplacesTheListInsteadOfAddingToIt() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/category?category_id=101&city_id=1")) {
      RecyclerView list = run.top().findViewById(R.id.recycler_view_products);
      ScreenTaps.tapText(run, "销量");
      int count = list.getAdapter().getItemCount();
      ScreenTaps.tapText(run, "综合");
      // Trace: the first load, the first sort tap and the second sort tap each request page 0,
      // giving three lines. The unchanged item count shows the second sort replaced the rows
      // instead of adding to them.
      assertEquals(3, run.requests().stream().filter(line -> line.endsWith("list_product?page=0.json")).count());
      assertEquals(count, list.getAdapter().getItemCount());
    }
  }

  @Test public void aFailedRequestShowsTheNetworkError() throws Exception {
    // The response file for page 0 holds only an opening brace, which is not complete JSON, so
    // loading the list fails.
    File data = AreaTestData.with(folder.newFolder("data"), "GET/hub/home/v1/category/v3/list_product?page=0.json", "{");
    try (AppRun run = AppRun.start("enjoyapp://product/category?category_id=101&city_id=1", data)) {
      assertEquals(View.VISIBLE, run.top().findViewById(R.id.network_error_layout).getVisibility());
      assertTrue(!run.texts().contains("麻辣牛油锅底"));
      View retry = run.top().findViewById(R.id.network_error_button);
      assertTrue(retry.isShown() && retry.getHeight() > 0);
      // Only requests logged after the retry tap are searched.
      int asked = run.requests().size();
      retry.performClick();
      run.settle();
      assertTrue(run.requests().subList(asked, run.requests().size()).stream().anyMatch(line -> line.contains("list_product")));
    }
  }
}
