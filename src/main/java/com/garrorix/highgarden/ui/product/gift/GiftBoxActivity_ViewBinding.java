/*
 * Binds GiftBoxActivity's toolbar, section containers, total price view and loading bar. It routes
 * the network-error button to onRetry and the create-order button to createOrder. The two buttons
 * are kept in fields so that unbind can detach their listeners. One unbind call clears everything,
 * and calling it again throws.
 */
package com.garrorix.highgarden.ui.product.gift;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class GiftBoxActivity_ViewBinding implements Unbinder {
  private GiftBoxActivity target;

  private View networkErrorButton;

  private View createOrderButton;

  public GiftBoxActivity_ViewBinding(GiftBoxActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.productView = Utils.findRequiredView(source, R.id.gift_product, "field 'productView'");
    target.giftBoxView = Utils.findRequiredView(source, R.id.gift_box, "field 'giftBoxView'");
    target.giftCardView = Utils.findRequiredView(source, R.id.gift_card, "field 'giftCardView'");
    target.giftContainer = Utils.findRequiredView(source, R.id.gift_container, "field 'giftContainer'");
    target.createOrderLayout = Utils.findRequiredView(source, R.id.container_create_order, "field 'createOrderLayout'");
    target.errorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
    target.totalPriceView = Utils.findRequiredViewAsType(source, R.id.total_price_view, "field 'totalPriceView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'progressBar'", EnjoyProgressbar.class);
    // ButterKnife's DebouncingOnClickListener drops a second tap that arrives before the first
    // tap's handling has been re-enabled, so a quick double tap calls onRetry once.
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onRetry'");
    networkErrorButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetry();
      }
    });
    // The same debouncing applies, so a rapid double tap calls createOrder once.
    view = Utils.findRequiredView(source, R.id.create_order_button, "method 'createOrder'");
    createOrderButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createOrder();
      }
    });
  }

  @Override
  public void unbind() {
    GiftBoxActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.productView = null;
    target.giftBoxView = null;
    target.giftCardView = null;
    target.giftContainer = null;
    target.createOrderLayout = null;
    target.errorView = null;
    target.totalPriceView = null;
    target.progressBar = null;

    // Removing the listeners stops the buttons from holding listeners that reference the activity;
    // after that the button fields are cleared.
    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;
    createOrderButton.setOnClickListener(null);
    createOrderButton = null;
  }
}
