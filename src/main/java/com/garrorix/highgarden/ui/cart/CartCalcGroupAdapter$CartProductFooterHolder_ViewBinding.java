/*
 * Binds the one clear-invalid text view of a cart footer holder from its root view and nulls it on
 * unbind. unbind may run only once, since it clears its stored holder and a repeat call throws.
 */
package com.garrorix.highgarden.ui.cart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class CartCalcGroupAdapter$CartProductFooterHolder_ViewBinding implements Unbinder {
  private CartCalcGroupAdapter.CartProductFooterHolder target;

  public CartCalcGroupAdapter$CartProductFooterHolder_ViewBinding(CartCalcGroupAdapter.CartProductFooterHolder target, View source) {
    this.target = target;

    target.clearInvalid = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_clear_invalid_products, "field 'clearInvalid'", TextView.class);
  }

  @Override
  public void unbind() {
    CartCalcGroupAdapter.CartProductFooterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearInvalid = null;
  }
}
