/*
 * Binds the nine views of a product row into a GiftBoxActivity.ProductHolder and nulls them on
 * unbind. Besides the fields shared with the gift rows, it binds a flash-buy label and a
 * minus/quantity/plus stepper.
 */
package com.garrorix.highgarden.ui.product.gift;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;

public class GiftBoxActivity$ProductHolder_ViewBinding implements Unbinder {
  private GiftBoxActivity.ProductHolder target;

  public GiftBoxActivity$ProductHolder_ViewBinding(GiftBoxActivity.ProductHolder target, View source) {
    this.target = target;

    // Most ids end in _product, but minus_view, quantity_view and plus_view have no suffix, so the
    // row layout must use exactly those ids.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox_product, "field 'checkbox'", ImageButton.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view_product, "field 'imageView'", AspectRatioImageView.class);
    target.flashBuyTextView = Utils.findRequiredViewAsType(source, R.id.text_flash_buy_product, "field 'flashBuyTextView'", TextView.class);
    target.productNameView = Utils.findRequiredViewAsType(source, R.id.text_name_product, "field 'productNameView'", TextView.class);
    target.categoryView = Utils.findRequiredViewAsType(source, R.id.category_text_view_product, "field 'categoryView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view_product, "field 'priceView'", TextView.class);
    // Only the stepper views are bound here; no click listeners are attached to them.
    target.minusView = Utils.findRequiredViewAsType(source, R.id.minus_view, "field 'minusView'", ImageButton.class);
    target.quantityView = Utils.findRequiredViewAsType(source, R.id.quantity_view, "field 'quantityView'", TextView.class);
    target.plusView = Utils.findRequiredViewAsType(source, R.id.plus_view, "field 'plusView'", ImageButton.class);
  }

  @Override
  public void unbind() {
    GiftBoxActivity.ProductHolder target = this.target;
    // After the first unbind target is null, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the holder held.
    target.checkbox = null;
    target.imageView = null;
    target.flashBuyTextView = null;
    target.productNameView = null;
    target.categoryView = null;
    target.priceView = null;
    target.minusView = null;
    target.quantityView = null;
    target.plusView = null;
  }
}
