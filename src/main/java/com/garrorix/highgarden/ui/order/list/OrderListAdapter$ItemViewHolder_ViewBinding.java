/*
 * Binds an order row holder. It assigns six view fields and attaches click handlers that call the
 * holder's buy-again, original-price and pay-now methods, plus a long-click handler on the row
 * root. The clickable views are kept in private fields so unbind can detach their listeners after
 * it nulls the holder's fields. Unbinding twice throws.
 */
package com.garrorix.highgarden.ui.order.list;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class OrderListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.ItemViewHolder target;

  private View viewBuyAgain;

  private View viewBuyOriginPrice;

  private View viewPayNow;

  /**
   * The root item has no holder field; this reference exists only so unbind can drop its
   * long-click listener.
   */
  private View viewRootItem;

  public OrderListAdapter$ItemViewHolder_ViewBinding(final OrderListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.itemProductLayout = Utils.findRequiredViewAsType(source, R.id.group_root_item_view, "field 'itemProductLayout'", LinearLayout.class);
    // One lookup serves both the field and the click handler; the description names both for the
    // error thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.buy_again_tv, "field 'buyAgainView' and method 'productBuyAgain'");
    target.buyAgainView = Utils.castView(view, R.id.buy_again_tv, "field 'buyAgainView'", TextView.class);
    viewBuyAgain = view;
    // A debouncing listener ignores further clicks on debounced views until its posted re-enable
    // runs, so a quick double tap calls productBuyAgain once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.productBuyAgain();
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_origin_price, "field 'buyOriginPrice' and method 'productOriginPriceBuy'");
    target.buyOriginPrice = Utils.castView(view, R.id.buy_origin_price, "field 'buyOriginPrice'", TextView.class);
    viewBuyOriginPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.productOriginPriceBuy();
      }
    });
    target.payFeeView = Utils.findRequiredViewAsType(source, R.id.pay_fee_tv, "field 'payFeeView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_now_view, "field 'payNowView' and method 'onPayNowClicked'");
    target.payNowView = Utils.castView(view, R.id.pay_now_view, "field 'payNowView'", Button.class);
    viewPayNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayNowClicked();
      }
    });
    target.leftPayFeeView = Utils.findRequiredViewAsType(source, R.id.left_pay_fee_tv, "field 'leftPayFeeView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.root_item_view, "method 'onLongClicked'");
    viewRootItem = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // The value onLongClicked returns decides whether the long press is consumed; the holder's
        // method returns true.
        return target.onLongClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemProductLayout = null;
    target.buyAgainView = null;
    target.buyOriginPrice = null;
    target.payFeeView = null;
    target.payNowView = null;
    target.leftPayFeeView = null;

    // Listeners are removed after the fields are cleared, using the view references kept at bind
    // time.
    viewBuyAgain.setOnClickListener(null);
    viewBuyAgain = null;
    viewBuyOriginPrice.setOnClickListener(null);
    viewBuyOriginPrice = null;
    viewPayNow.setOnClickListener(null);
    viewPayNow = null;
    viewRootItem.setOnLongClickListener(null);
    viewRootItem = null;
  }
}
