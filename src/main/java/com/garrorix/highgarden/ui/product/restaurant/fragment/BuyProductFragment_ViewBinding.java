/*
 * Binds BuyProductFragment's view fields and click handlers to its inflated layout, and undoes
 * that in unbind. The constructor looks up each id in the source view, and Utils fails for any
 * required view that is missing. It wires enjoy_now_button, add_to_cart_button and show_cart_view
 * to onBuyClicked, onAdd2Cart and showCart through debouncing listeners. The three clicked views
 * are kept so that unbind can clear their listeners after nulling the fragment's fields.
 */
package com.garrorix.highgarden.ui.product.restaurant.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.cart.AnimateCartButton;

public class BuyProductFragment_ViewBinding implements Unbinder {
  private BuyProductFragment target;

  private View enjoyNowView;

  private View add2CartView;

  private View showCartView;

  public BuyProductFragment_ViewBinding(final BuyProductFragment target, View source) {
    this.target = target;

    View view;
    target.add2CartButton = Utils.findRequiredView(source, R.id.add_to_cart_container, "field 'add2CartButton'");
    // enjoy_now_button is first looked up as required, then cast to Button by
    // findOptionalViewAsType on that same view.
    view = Utils.findRequiredView(source, R.id.enjoy_now_button, "field 'enjoyNowButton' and method 'onBuyClicked'");
    target.enjoyNowButton = Utils.findOptionalViewAsType(view, R.id.enjoy_now_button, "field 'enjoyNowButton'", Button.class);
    enjoyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuyClicked(v);
      }
    });
    target.cartButton = Utils.findRequiredViewAsType(source, R.id.animate_button, "field 'cartButton'", AnimateCartButton.class);
    target.quickBuyView = Utils.findRequiredView(source, R.id.quick_buy_container, "field 'quickBuyView'");
    target.reserveTextView = Utils.findRequiredViewAsType(source, R.id.reserve_text_view, "field 'reserveTextView'", TextView.class);
    // add_to_cart_button only carries a click handler; the fragment's add2CartButton field points
    // at its container, add_to_cart_container.
    view = Utils.findRequiredView(source, R.id.add_to_cart_button, "method 'onAdd2Cart'");
    add2CartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAdd2Cart();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_cart_view, "method 'showCart'");
    showCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCart();
      }
    });
  }

  @Override
  public void unbind() {
    BuyProductFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add2CartButton = null;
    target.enjoyNowButton = null;
    target.cartButton = null;
    target.quickBuyView = null;
    target.reserveTextView = null;

    enjoyNowView.setOnClickListener(null);
    enjoyNowView = null;
    add2CartView.setOnClickListener(null);
    add2CartView = null;
    showCartView.setOnClickListener(null);
    showCartView = null;
  }
}
