/*
 * Tests the gift box screen opened by a gift link for sub product 11: the listed box and card, the
 * total, the gift card screen's result, its refusal without a sender, the entry from product
 * detail, and order creation for a logged-in user. The card tests read the card activity's result
 * straight from its Robolectric shadow.
 */
package com.garrorix.highgarden.ui.product.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.start.AppRun;
import com.garrorix.highgarden.ui.order.create.CreateOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GiftBoxJobTest {

  @Test
  public void giftLinkShowsProductBoxCardAndTotal() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/gift?sub_product_id=11")) {
      assertTrue(run.top() instanceof GiftBoxActivity);
      assertTrue(run.texts().contains("红木礼盒"));
      assertTrue(run.texts().contains("手写贺卡"));
      // product 168 + checked gift box 20
      assertTrue(run.texts().contains("188 元"));
    }
  }

  @Test
  public void giftCardScreenReturnsTheCardText() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/gift?sub_product_id=11")) {
      View edit = run.top().findViewById(R.id.text_edit_gift_card);
      // The edit entry must be visible and have a real size before it is clicked.
      assertTrue(edit.isShown() && edit.getWidth() > 0 && edit.getHeight() > 0);
      assertTrue(run.texts().contains("填写贺卡"));
      edit.performClick();
      run.settle();
      Activity card = run.top();
      assertTrue(card instanceof GiftCardActivity);
      ((EditText) card.findViewById(R.id.edit_receiver)).setText("小王");
      ((EditText) card.findViewById(R.id.edit_sender)).setText("小李");
      ((Toolbar) card.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_ok, 0);
      // The result is read right after the menu action, with no settle in between, so it has to be
      // set within that call.
      assertEquals(Activity.RESULT_OK, shadowOf(card).getResultCode());
      assertEquals("小王", shadowOf(card).getResultIntent().getStringExtra("gift_card_receiver"));
      // The content was never typed, so "送你一份礼物" is what the card screen returns when only the
      // receiver and sender are filled.
      assertEquals("送你一份礼物", shadowOf(card).getResultIntent().getStringExtra("gift_card_content"));
    }
  }

  @Test
  public void giftCardWithoutSenderStaysOpen() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/gift?sub_product_id=11")) {
      run.top().findViewById(R.id.text_edit_gift_card).performClick();
      run.settle();
      Activity card = run.top();
      ((EditText) card.findViewById(R.id.edit_receiver)).setText("小王");
      ((Toolbar) card.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_ok, 0);
      // With only the receiver filled, the ok action must leave the card screen open; isFinishing
      // stays false until finish() is called.
      assertTrue(!card.isFinishing());
    }
  }

  @Test
  public void productDetailGiftBoxRowOpensTheGiftBox() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/detail?id=1")) {
      RecyclerView list = run.top().findViewById(R.id.recycler_view);
      // findViewHolderForAdapterPosition returns null for a position that is not laid out, so row
      // 3 is scrolled in and settled first.
      list.scrollToPosition(3);
      run.settle();
      list.findViewHolderForAdapterPosition(3).itemView.performClick();
      run.settle();
      assertTrue(run.top() instanceof GiftBoxActivity);
      assertTrue(run.texts().contains("红木礼盒"));
    }
  }

  @Test
  public void loggedInBuyCreatesTheOrderWithProductAndGiftBox() throws Exception {
    try (AppRun run = AppRun.start("enjoyapp://product/gift?sub_product_id=11")) {
      Context app = run.top().getApplicationContext();
      app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
          .putLong("winterfell", 1L).putString("ice", "token").commit();
      run.top().findViewById(R.id.create_order_button).performClick();
      run.settle();
      assertTrue(run.top() instanceof CreateOrderActivity);
      String products = run.top().getIntent().getStringExtra("products");
      // products is the JSON handed to the order screen. It must name both sub product 11 and sub
      // product 311, the gift box, and the string doubles as the failure message.
      assertTrue(products, products.contains("\"sub_product_id\":11") && products.contains("\"sub_product_id\":311"));
    }
  }
}
