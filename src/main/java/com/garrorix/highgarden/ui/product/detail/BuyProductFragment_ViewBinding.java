/*
 * Connects BuyProductFragment's annotated fields and click methods to the views of its inflated
 * layout, and undoes that in unbind. The constructor looks up each required view, stores it on the
 * fragment and attaches debouncing click listeners that call the matching fragment method. unbind
 * is reached through the Unbinder the fragment keeps from ButterKnife.bind, and it clears those
 * fields and listeners.
 */
package com.garrorix.highgarden.ui.product.detail;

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

  /**
   * The four views that get click listeners are kept here so unbind can detach their listeners.
   */
  private View enjoyNowView;

  private View productPassView;

  private View addToCartView;

  private View showCartView;

  public BuyProductFragment_ViewBinding(final BuyProductFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the inflated layout, naming the field or
    // method in its message.
    target.add2CartContainer = Utils.findRequiredView(source, R.id.add_to_cart_container, "field 'add2CartContainer'");
    view = Utils.findRequiredView(source, R.id.enjoy_now_button, "field 'enjoyNowButton' and method 'onBuyClicked'");
    target.enjoyNowButton = Utils.castView(view, R.id.enjoy_now_button, "field 'enjoyNowButton'", Button.class);
    enjoyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuyClicked(v);
      }
    });
    target.cartButton = Utils.findRequiredViewAsType(source, R.id.animate_button, "field 'cartButton'", AnimateCartButton.class);
    target.buyContainer = Utils.findRequiredView(source, R.id.container_buy, "field 'buyContainer'");
    view = Utils.findRequiredView(source, R.id.button_product_pass, "field 'productPassButton' and method 'showProductPass'");
    target.productPassButton = Utils.castView(view, R.id.button_product_pass, "field 'productPassButton'", Button.class);
    productPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showProductPass();
      }
    });
    target.reserveTextView = Utils.findRequiredViewAsType(source, R.id.reserve_text_view, "field 'reserveTextView'", TextView.class);
    // The add-to-cart button and the cart view have no field on the fragment; only their click
    // methods are bound.
    view = Utils.findRequiredView(source, R.id.add_to_cart_button, "method 'onAdd2Cart'");
    addToCartView = view;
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
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add2CartContainer = null;
    target.enjoyNowButton = null;
    target.cartButton = null;
    target.buyContainer = null;
    target.productPassButton = null;
    target.reserveTextView = null;

    // Removing the listeners stops taps on views that outlive the binding from reaching the
    // fragment.
    enjoyNowView.setOnClickListener(null);
    enjoyNowView = null;
    productPassView.setOnClickListener(null);
    productPassView = null;
    addToCartView.setOnClickListener(null);
    addToCartView = null;
    showCartView.setOnClickListener(null);
    showCartView = null;
  }
}
