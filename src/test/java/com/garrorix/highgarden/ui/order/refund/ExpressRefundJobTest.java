/*
 * Opens the express refund link for one order and sub product as a logged-in user. The test checks
 * that the refund settings request is made and that a refund reason and the amount show.
 */
package com.garrorix.highgarden.ui.order.refund;

import static org.junit.Assert.assertTrue;

import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.cart.LoggedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ExpressRefundJobTest {
  private static final String LINK = "enjoyapp://order/express/refund?order_id=5001&sub_product_id=1001";

  @Test public void expressRefundLinkShowsTheOrdersRefundSettings() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      // LoggedInUser.open logs in and opens the link again, since a logged-out start would stop at
      // login.
      LoggedInUser.open(run, LINK);
      assertTrue(run.top() instanceof ExpressRefundActivity);
      assertTrue(run.requests().contains(
          "GET open.backend.example /order/v1/express_order/refund_settings.json -> GET/order/v1/express_order/refund_settings.json"));
      assertTrue(run.texts().contains("商品损坏"));
      // The amount is matched as a bare text with no currency unit.
      assertTrue(run.texts().contains("99"));
    }
  }
}
