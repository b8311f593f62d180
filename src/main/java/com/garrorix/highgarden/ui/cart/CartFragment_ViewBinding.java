/*
 * Connects CartFragment's fields to views found by id in the inflated cart layout and sets click
 * listeners for select-all, the order button and the retry button. The fragment's onCreateView
 * creates this object through ButterKnife.bind and keeps it as an Unbinder. onDestroyView then
 * calls unbind, which clears every field and listener again. Each listener is debounced, so a
 * quick double tap does not run its handler twice.
 */
package com.garrorix.highgarden.ui.cart;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null target marks a binding that was already
   * cleared.
   */
  private CartFragment target;

  /**
   * Kept only so unbind can remove the listeners; the retry button has no field in the fragment.
   */
  private View selectAllViewRef;
  private View createOrderViewRef;
  private View retryViewRef;

  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or has the wrong type, so
    // layout changes surface as soon as the view is created.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'progressbar'", EnjoyProgressbar.class);
    target.errorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.list_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.priceView = Utils.findRequiredViewAsType(source, R.id.total_price_view, "field 'priceView'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.total_price_text, "field 'priceText'", TextView.class);
    target.priceUnit = Utils.findRequiredViewAsType(source, R.id.total_price_unit, "field 'priceUnit'", TextView.class);
    target.priceLayout = Utils.findRequiredView(source, R.id.price_layout, "field 'priceLayout'");
    target.priceContainer = Utils.findRequiredView(source, R.id.price_container, "field 'priceContainer'");
    target.discountPriceView = Utils.findRequiredViewAsType(source, R.id.discount_tip, "field 'discountPriceView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_all_view, "field 'selectAllView' and method 'selectAllStateChanged'");
    target.selectAllView = view;
    selectAllViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectAllStateChanged(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_order_button, "field 'createOrderView' and method 'onCreateOrder'");
    // Looked up as a plain View first for the listener, then checked and cast to Button for the
    // field.
    target.createOrderView = Utils.castView(view, R.id.create_order_button, "field 'createOrderView'", Button.class);
    createOrderViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCreateOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onRetryClicked'");
    retryViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRetryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CartFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.progressbar = null;
    target.errorView = null;
    target.emptyView = null;
    target.swipeRefreshLayout = null;
    target.bottomView = null;
    target.priceView = null;
    target.priceText = null;
    target.priceUnit = null;
    target.priceLayout = null;
    target.priceContainer = null;
    target.discountPriceView = null;
    target.selectAllView = null;
    target.createOrderView = null;

    // Removing the listeners drops the references they hold to the fragment once its view is gone.
    selectAllViewRef.setOnClickListener(null);
    selectAllViewRef = null;
    createOrderViewRef.setOnClickListener(null);
    createOrderViewRef = null;
    retryViewRef.setOnClickListener(null);
    retryViewRef = null;
  }
}
