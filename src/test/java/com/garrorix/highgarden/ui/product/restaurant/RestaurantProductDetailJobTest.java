package com.garrorix.highgarden.ui.product.restaurant;

import static org.junit.Assert.assertTrue;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RestaurantProductDetailJobTest {

  @Test
  public void restaurantProductLinkShowsSubProductTabsWithStockPrices() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://restaurant/product/detail?product_id=2")) {
      assertTrue(run.top() instanceof ProductDetailActivity);
      assertTrue(run.texts().contains("四人"));
      assertTrue(run.texts().contains("198 元"));
      assertTrue(run.requests().contains(
          "POST open.backend.example /product/info/dynamic_product_info.json -> POST/product/info/dynamic_product_info.json"));
    }
  }

  @Test
  public void buyWithoutLoginOpensTheLoginScreen() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://restaurant/product/detail?product_id=2")) {
      run.top().findViewById(R.id.enjoy_now_button).performClick();
      run.settle();
      assertTrue(run.top() instanceof LoginActivity);
    }
  }
}
