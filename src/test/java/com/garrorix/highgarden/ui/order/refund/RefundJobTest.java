/*
 * Opens the refund link for an order with two sub orders. The test checks the total shown, then
 * goes through the apply button and confirm dialog. The refund must be posted and the refund
 * screen must close.
 */
package com.garrorix.highgarden.ui.order.refund;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.cart.LoggedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RefundJobTest {
  /**
   * Each sub order's actual_fee is 9900 fen, so the two add up to 19800 fen, which the screen
   * shows as 198 元.
   */
  private static final String LINK = "enjoyapp://order/refund?order_id=5001&product_type=1&min_count_per_product=1"
      + "&sub_orders=[{\"sub_order_id\":5101,\"actual_fee\":9900},{\"sub_order_id\":5102,\"actual_fee\":9900}]";

  @Test public void refundLinkShowsTheAmountAndConfirmingPostsTheRefund() throws Exception {
    try (AppRun run = AppRun.start(LINK)) {
      LoggedInUser.open(run, LINK);
      assertTrue(run.top() instanceof RefundActivity);
      assertTrue(run.texts().contains("198 元"));

      // Applying opens a confirm dialog; nothing is posted until its positive button is pressed.
      run.top().findViewById(R.id.apply_refund).performClick();
      run.settle();
      ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      run.settle();
      assertTrue(run.requests().contains("POST open.backend.example /4/order/apply_refund.json -> POST/4/order/apply_refund.json"));
      // The refund screen must leave the top once the post succeeds.
      assertFalse(run.top() instanceof RefundActivity);
    }
  }
}
