/*
 * Binds the six views of a gift-box row into a GiftBoxActivity.GiftBoxHolder and nulls them on
 * unbind. All its ids end in _gift_box, which keeps them apart from the same-named fields bound
 * for the card and product holders.
 */
package com.garrorix.highgarden.ui.product.gift;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;

public class GiftBoxActivity$GiftBoxHolder_ViewBinding implements Unbinder {
  private GiftBoxActivity.GiftBoxHolder target;

  public GiftBoxActivity$GiftBoxHolder_ViewBinding(GiftBoxActivity.GiftBoxHolder target, View source) {
    this.target = target;

    // source must be the gift-box row layout. A missing id or a view of another class throws here,
    // naming the field.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox_gift_box, "field 'checkbox'", ImageButton.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view_gift_box, "field 'imageView'", AspectRatioImageView.class);
    target.productNameView = Utils.findRequiredViewAsType(source, R.id.text_name_gift_box, "field 'productNameView'", TextView.class);
    target.categoryView = Utils.findRequiredViewAsType(source, R.id.category_text_view_gift_box, "field 'categoryView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view_gift_box, "field 'priceView'", TextView.class);
    target.subProductSelector = Utils.findRequiredViewAsType(source, R.id.sub_product_selector_gift_box, "field 'subProductSelector'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GiftBoxActivity.GiftBoxHolder target = this.target;
    // Unbinding twice throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the holder's references, so it no longer keeps these row views.
    target.checkbox = null;
    target.imageView = null;
    target.productNameView = null;
    target.categoryView = null;
    target.priceView = null;
    target.subProductSelector = null;
  }
}
