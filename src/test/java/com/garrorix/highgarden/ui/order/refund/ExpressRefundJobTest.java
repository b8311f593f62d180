/*
 * Covers the express refund screen for order 5001 and sub-product 1001. The tests check the
 * settings it loads, the sub-orders it submits for an order not yet shipped, and the toast shown
 * when the server refuses. Custom settings answers are written into a fresh folder by
 * DataWith.copy and passed to AppRun.start. Each run reaches the screen through LoggedInUser.open
 * before reading it.
 */
package com.garrorix.highgarden.ui.order.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.refund.GoodStatus;
import com.garrorix.highgarden.data.api.model.refund.RefundType;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.cart.LoggedInUser;
import com.garrorix.highgarden.ui.feedback.photos.LocalImage;
import com.garrorix.highgarden.ui.order.payment.DataWith;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ExpressRefundJobTest {
  private static final String LINK = "enjoyapp://order/express/refund?order_id=5001&sub_product_id=1001";

  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test public void expressRefundLinkShowsTheOrdersRefundSettings() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      LoggedInUser.open(run, LINK);
      assertTrue(run.top() instanceof ExpressRefundActivity);
      assertTrue(run.requests().contains(
          "GET open.backend.example /order/v1/express_order/refund_settings.json -> GET/order/v1/express_order/refund_settings.json"));
      assertTrue(run.texts().contains("商品损坏"));
      assertTrue(run.texts().contains("99"));
    }
  }

  @Test public void aRefundOfAnOrderNotShippedAsksForEverySubOrderItsFeeShows() throws Exception {
    // Not shipped, with two sub-orders of actual_fee 9900 each; the screen shows 198, i.e. 19800
    // divided by 100.
    File data = DataWith.copy(folder.newFolder("backend-data"), "GET/order/v1/express_order/refund_settings.json",
        "{\"order_id\": 5001, \"is_expressed\": false, \"min_count_per_product\": 1, \"received_reasons\": [\"a\", \"b\"],"
        + " \"sub_orders\": [{\"sub_order_id\": 5101, \"actual_fee\": 9900}, {\"sub_order_id\": 5102, \"actual_fee\": 9900}]}");
    try (AppRun run = AppRun.start(LINK, data)) {
      LoggedInUser.open(run, LINK);
      ExpressRefundActivity screen = (ExpressRefundActivity) run.top();
      assertTrue(run.texts().toString(), run.texts().contains("198"));
      List<Long> asked = new ArrayList<>();
      // The presenter is replaced by a subclass whose submitRefund only records the sub-order ids
      // it is given, so the test sees what would be sent without a request.
      screen.refundPresenter = new ExpressRefundPresenter(null, null, null, screen) {
        @Override void submitRefund(List<LocalImage> images, long orderId, List<Long> subOrderIds, GoodStatus status,
            RefundType type, String reason, String remark) {
          asked.addAll(subOrderIds);
        }
      };
      // Reason 1 is chosen before submit; the expected list 5101 then 5102 shows that a refund of
      // an unshipped order asks for every sub-order, in settings order.
      screen.reasonSpinner.setSelection(1);
      screen.toolbar.getMenu().performIdentifierAction(R.id.action_submit, 0);
      assertEquals(Arrays.asList(5101L, 5102L), asked);
    }
  }

  @Test public void aRefundTheServerRejectsTellsTheUserWhy() throws Exception {
    // The shipped data has no answer for apply_refund: the stand-in rejects it with display_msg "no data"
    File data = DataWith.copy(folder.newFolder("backend-data"), "GET/order/v1/express_order/refund_settings.json",
        "{\"order_id\": 5001, \"is_expressed\": false, \"min_count_per_product\": 1, \"received_reasons\": [\"a\", \"b\"],"
        + " \"sub_orders\": [{\"sub_order_id\": 5101, \"actual_fee\": 9900}]}");
    try (AppRun run = AppRun.start(LINK, data)) {
      LoggedInUser.open(run, LINK);
      ExpressRefundActivity screen = (ExpressRefundActivity) run.top();
      screen.reasonSpinner.setSelection(1);
      screen.toolbar.getMenu().performIdentifierAction(R.id.action_submit, 0);
      run.settle();
      // The request line records the POST answered with 404; the toast must show the answer's
      // display_msg, and the screen stays on top.
      assertTrue(run.requests().toString(), run.requests().contains(
          "POST open.backend.example /order/v1/express_order/apply_refund.json -> 404 (no POST/order/v1/express_order/apply_refund.json)"));
      assertEquals("no data", ShadowToast.getTextOfLatestToast());
      assertTrue(run.top() instanceof ExpressRefundActivity);
    }
  }
}
