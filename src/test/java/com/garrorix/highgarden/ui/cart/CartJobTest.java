/*
 * Drives the cart screens through the cart/list link. The tests cover the promotion grouping that
 * comes from the calculator script, the checkout hand-off to CreateOrderActivity with the selected
 * products as JSON, and clearing the invalid group through a confirmation dialog and a delete
 * request. The last test builds a QuantityStepper directly on plain views, without an activity, to
 * check that minus stops at the minimum.
 */
package com.garrorix.highgarden.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.order.create.CreateOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CartJobTest {

  /**
   * The group header is visible at once, but its product row is only bound after the list scrolls.
   */
  @Test public void cartLinkShowsTheProductsThePromotionScriptGrouped() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://cart/list")) {
      assertTrue(run.top() instanceof CartListActivity);
      assertTrue(run.requests().contains("GET open.backend.example /cart/calculator.js -> GET/cart/calculator.js.json"));
      // the script's promotion group (type 1): its header, then its product below
      assertTrue(run.texts().contains("满199元减20元"));
      ((RecyclerView) run.top().findViewById(R.id.list)).scrollBy(0, 100);
      // settle lets the RecyclerView bind the newly visible rows before texts() reads the screen.
      run.settle();
      assertTrue(run.texts().contains("松露巧克力礼盒"));
    }
  }

  @Test public void checkoutOpensTheOrderScreenWithTheSelectedProducts() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://cart/list")) {
      // Checkout needs a logged-in user, so the link is opened again after a credential is stored;
      // the button is then looked up on the new top activity.
      LoggedInUser.open(run, "enjoyapp://cart/list");
      run.top().findViewById(R.id.create_order_button).performClick();
      run.settle();
      assertTrue(run.top() instanceof CreateOrderActivity);
      // the selected product with its count; the sold-out one stays behind
      assertEquals("[{\"sub_product_id\":1001,\"count\":2,\"selected\":true}]",
          run.top().getIntent().getStringExtra("products"));
    }
  }

  @Test public void clearingTheInvalidGroupDeletesItsProductsAndTheCartDropsThem() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://cart/list")) {
      RecyclerView list = run.top().findViewById(R.id.list);
      // The invalid group is at the end of the list, so the list scrolls to the last adapter
      // position to bind it.
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      run.settle();
      assertTrue(run.texts().contains("手冲咖啡豆"));

      run.top().findViewById(R.id.text_clear_invalid_products).performClick();
      run.settle();
      ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      run.settle();
      assertTrue(run.requests().contains("POST open.backend.example /cart/delete.json -> POST/cart/delete.json"));
      // The list is looked up again on the current top activity instead of reusing the earlier
      // reference.
      list = run.top().findViewById(R.id.list);
      list.scrollBy(0, 100);
      run.settle();
      assertTrue(run.texts().contains("松露巧克力礼盒"));
      // After the delete, the invalid product's text is gone while the promoted product still
      // shows.
      assertFalse(run.texts().contains("手冲咖啡豆"));
    }
  }

  @Test public void minusOnACountAboveTheStockNeverGoesBelowTheMinimum() {
    android.content.Context context = RuntimeEnvironment.getApplication();
    View plus = new View(context);
    View minus = new View(context);
    TextView count = new TextView(context);
    // limit 5, minimum 1, stock 1: a count of 2 is above the stock
    QuantityStepper stepper = new QuantityStepper(context, true, plus, minus, count, 5, 1, 1);
    // A single-element array lets the lambda store the reported quantity; it starts at -1 so the
    // assertion proves the listener ran.
    int[] reported = {-1};
    stepper.bind((quantity, canPlus, canMinus) -> reported[0] = quantity, 2);
    // Trace: bound at 2, one minus gives 1, which equals the minimum. Both the listener and the
    // count text must then show 1, not a value below it.
    minus.performClick();
    assertEquals(1, reported[0]);
    assertEquals("1", count.getText().toString());
  }
}
