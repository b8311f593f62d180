package com.garrorix.highgarden.ui.cart;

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
public class CartJobTest {

  @Test public void cartLinkShowsTheProductsThePromotionScriptGrouped() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://cart/list")) {
      assertTrue(run.top() instanceof CartListActivity);
      assertTrue(run.requests().contains("GET open.backend.example /cart/calculator.js -> GET/cart/calculator.js.json"));
      assertTrue(run.texts().contains("松露巧克力礼盒"));
    }
  }

  @Test public void checkoutWithoutALoggedInUserOpensTheLoginScreen() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://cart/list")) {
      run.top().findViewById(R.id.create_order_button).performClick();
      run.settle();
      assertTrue(run.top() instanceof LoginActivity);
    }
  }
}
