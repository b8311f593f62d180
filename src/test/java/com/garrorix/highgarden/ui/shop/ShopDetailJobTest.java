package com.garrorix.highgarden.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.home.AreaTestData;
import com.garrorix.highgarden.ui.product.detail.ProductDetailActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShopDetailJobTest {

  /**
   * A folder that starts empty: one test runs the app on it as it is, and another puts a single
   * edited page in a sub-folder.
   */
  @Rule public TemporaryFolder emptyData = new TemporaryFolder();

  @Test
  public void shopLinkShowsTheShopsProducts() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://shop?id=7")) {
      assertTrue(run.top() instanceof ShopDetailActivity);
      assertTrue(run.texts().contains("山丘小铺"));
      assertTrue(run.texts().contains("桂花糕礼盒"));
      assertTrue(run.requests().contains(
          "GET open.backend.example /product/stock/detail.json -> GET/product/stock/detail.json"));
    }
  }

  @Test
  public void productCellOpensItsProductDetail() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://shop?id=7")) {
      RecyclerView list = run.top().findViewById(R.id.recycler_view);
      // The first laid-out cell stands for any product cell.
      list.getChildAt(0).performClick();
      run.settle();
      assertTrue(run.top() instanceof ProductDetailActivity);
    }
  }

  @Test
  public void aCellScrolledOntoAProductWithoutOriginalPriceShowsNone() throws Exception {
    // Every original_price of 9900 becomes 0, then the first 0 becomes 12800, so only the first
    // product keeps an original price; the test expects 12800 to show as ￥128.
    String page = new String(Files.readAllBytes(Paths.get("stubs/backend-data/GET/product/stock/detail?stock_id=8.json")),
        StandardCharsets.UTF_8).replace("\"original_price\": 9900", "\"original_price\": 0")
        .replaceFirst("\"original_price\": 0", "\"original_price\": 12800");
    // The edited page is stored under the stock_id=8 data name, and the folder that results
    // becomes the backend data for this run.
    File data = AreaTestData.with(emptyData.newFolder("data"), "GET/product/stock/detail?stock_id=8.json", page);
    try (AppRun run = AppRun.start("enjoyapp://shop?id=8", data)) {
      RecyclerView list = run.top().findViewById(R.id.recycler_view);
      assertTrue(run.texts().contains("￥128"));
      // Thirty scrolls of 150 px (4500 px in all), each settled so that cells are rebound and the
      // next page can load; every pass checks all cells bound at that moment.
      for (int i = 0; i < 30; i++) {
        list.scrollBy(0, 150);
        run.settle();
        for (int c = 0; c < list.getChildCount(); c++) {
          TextView name = list.getChildAt(c).findViewById(R.id.text_product_name);
          TextView origin = list.getChildAt(c).findViewById(R.id.text_product_origin_price);
          // 茶饼1号 has an original price, and so has 茶饼21号 of the next page
          if (name != null && !name.getText().toString().matches("茶饼(1|21)号")) {
            // All other cells must show empty origin-price text, and the product name is the
            // failure message.
            assertEquals(name.getText().toString(), "", origin.getText().toString());
          }
        }
      }
    }
  }

  @Test
  public void failedShopRequestShowsTheErrorView() throws Exception {
    // With no data files at all, the shop request fails, so the error layout must be visible.
    File data = emptyData.getRoot();
    try (AppRun run = AppRun.start("enjoyapp://shop?id=7", data)) {
      assertEquals(View.VISIBLE, run.top().findViewById(R.id.network_error_layout).getVisibility());
    }
  }

  @Test
  public void aFullPageLoadsTheNextPageAtTheListEnd() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://shop?id=8")) {
      RecyclerView list = run.top().findViewById(R.id.recycler_view);
      // Scrolling to the last item of the first page must request the next page, which the log
      // shows answered from the page=1 data file.
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      run.settle();
      assertTrue(run.requests().contains(
          "GET open.backend.example /product/stock/detail.json -> GET/product/stock/detail?stock_id=8&page=1.json"));
      // Position 20 is the 21st cell, where 茶饼21号 from the next page is expected.
      list.scrollToPosition(20);
      run.settle();
      assertTrue(run.texts().contains("茶饼21号"));
    }
  }
}
