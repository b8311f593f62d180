/*
 * Opens the create-order link for one selected product. A logged-in user gets the confirm-order
 * request and sees the consignee, product name and submit button text. A user who is not logged in
 * is sent to the login screen instead.
 */
package com.garrorix.highgarden.ui.order.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.cart.LoggedInUser;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CreateOrderJobTest {
  /**
   * The products parameter is a raw JSON array in the link, each entry giving a sub product id, a
   * count and a selected flag.
   */
  private static final String LINK =
      "enjoyapp://order/create?products=[{\"sub_product_id\":1001,\"count\":2,\"selected\":true}]";

  @Test public void createLinkShowsTheConfirmedAddressAndProducts() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      // The start link alone stops at login, as the second test shows, so LoggedInUser.open is
      // called with the same link to reach the order screen as a logged-in user.
      LoggedInUser.open(run, LINK);
      assertTrue(run.top() instanceof CreateOrderActivity);
      assertTrue(run.requests().contains("GET open.backend.example /order/v1/confirm_order.json -> GET/order/v1/confirm_order.json"));
      assertTrue(run.texts().contains("收货人：林晓"));
      assertTrue(run.texts().contains("松露巧克力礼盒"));
      assertEquals("提交订单", ((TextView) run.top().findViewById(R.id.text_pay_order)).getText().toString());
    }
  }

  @Test public void createLinkWithoutALoggedInUserOpensTheLoginScreen() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      // Without the login step the link goes no further than the login screen.
      assertTrue(run.top() instanceof LoginActivity);
    }
  }
}
