/*
 * Checks the order creation screen reached from an order/create link. Without a user the link
 * stops at login. With LoggedInUser.open it shows the confirm-order answer, and an address handed
 * back to the screen replaces the consignee.
 */
package com.garrorix.highgarden.ui.order.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.EnjoyAddress;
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
   * The products parameter is a JSON array with one sub-product, 1001, with count 2 and selected
   * true.
   */
  private static final String LINK =
      "enjoyapp://order/create?products=[{\"sub_product_id\":1001,\"count\":2,\"selected\":true}]";

  @Test public void createLinkShowsTheConfirmedAddressAndProducts() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      LoggedInUser.open(run, LINK);
      assertTrue(run.top() instanceof CreateOrderActivity);
      assertTrue(run.requests().contains("GET open.backend.example /order/v1/confirm_order.json -> GET/order/v1/confirm_order.json"));
      assertTrue(run.texts().contains("收货人：林晓"));
      assertTrue(run.texts().contains("松露巧克力礼盒"));
      assertEquals("提交订单", ((TextView) run.top().findViewById(R.id.text_pay_order)).getText().toString());
    }
  }

  @Test public void aFirstAddressAddedFromTheOrderIsShown() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      LoggedInUser.open(run, LINK);
      // A new address is passed to the screen through onActivityResult with RESULT_OK under the
      // extra_enjoy_address key. After settle, the consignee line must read 收货人：陈新 instead of 林晓.
      EnjoyAddress added = new EnjoyAddress(1, "上海", 2, "上海", 3, "静安区", 7, "13800000000",
          null, "南京西路1号", 1, "陈新");
      ((CreateOrderActivity) run.top()).onActivityResult(0, Activity.RESULT_OK,
          new Intent().putExtra("extra_enjoy_address", added));
      run.settle();
      assertTrue(run.texts().contains("收货人：陈新"));
    }
  }

  @Test public void createLinkWithoutALoggedInUserOpensTheLoginScreen() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      assertTrue(run.top() instanceof LoginActivity);
    }
  }
}
