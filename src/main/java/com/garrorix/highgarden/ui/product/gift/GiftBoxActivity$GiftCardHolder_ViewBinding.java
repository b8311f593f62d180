/*
 * Binds the six views of a gift-card row into a GiftBoxActivity.GiftCardHolder and nulls them on
 * unbind. The ids end in _gift_card, and the fields match the gift-box holder except that
 * editGiftCardView takes the place of the sub-product selector.
 */
package com.garrorix.highgarden.ui.product.gift;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;

public class GiftBoxActivity$GiftCardHolder_ViewBinding implements Unbinder {
  private GiftBoxActivity.GiftCardHolder target;

  public GiftBoxActivity$GiftCardHolder_ViewBinding(GiftBoxActivity.GiftCardHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another class.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox_gift_card, "field 'checkbox'", ImageButton.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view_gift_card, "field 'imageView'", AspectRatioImageView.class);
    target.productNameView = Utils.findRequiredViewAsType(source, R.id.text_name_gift_card, "field 'productNameView'", TextView.class);
    target.categoryView = Utils.findRequiredViewAsType(source, R.id.category_text_view_gift_card, "field 'categoryView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view_gift_card, "field 'priceView'", TextView.class);
    // The only field not shared with the gift-box holder; it is bound as a TextView.
    target.editGiftCardView = Utils.findRequiredViewAsType(source, R.id.text_edit_gift_card, "field 'editGiftCardView'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftBoxActivity.GiftCardHolder target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.imageView = null;
    target.productNameView = null;
    target.categoryView = null;
    target.priceView = null;
    target.editGiftCardView = null;
  }
}
