/*
 * Copies the nine views of a sub-product row into the SubProductViewHolder fields when the holder
 * is built, and clears them on unbind. SubProductViewHolder calls ButterKnife.bind and discards
 * the returned Unbinder, so the clearing happens only if some other code keeps and calls it.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class SubProductSelectorAdapter$SubProductViewHolder_ViewBinding implements Unbinder {
  private SubProductSelectorAdapter.SubProductViewHolder target;

  public SubProductSelectorAdapter$SubProductViewHolder_ViewBinding(
      SubProductSelectorAdapter.SubProductViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. A row layout that lacks one of these ids, or holds a different
    // view type under it, makes holder construction fail with an error naming the field.
    target.buttonCheck = Utils.findRequiredViewAsType(source, R.id.button_check, "field 'buttonCheck'", ImageButton.class);
    target.textFlashPriceTagView = Utils.findRequiredViewAsType(source, R.id.text_flash_price_tag_view, "field 'textFlashPriceTagView'", TextView.class);
    target.textPromotionPriceTagView = Utils.findRequiredViewAsType(source, R.id.text_promotion_price_tag_view, "field 'textPromotionPriceTagView'", TextView.class);
    target.textProductSpecView = Utils.findRequiredViewAsType(source, R.id.text_product_spec_view, "field 'textProductSpecView'", TextView.class);
    target.textProductPriceView = Utils.findRequiredViewAsType(source, R.id.text_product_price_view, "field 'textProductPriceView'", TextView.class);
    target.textProductOriginPriceView = Utils.findRequiredViewAsType(source, R.id.text_product_origin_price_view, "field 'textProductOriginPriceView'", TextView.class);
    target.textProductSellStatusView = Utils.findRequiredViewAsType(source, R.id.text_product_sell_status, "field 'textProductSellStatusView'", TextView.class);
    target.textProductPassStatusView = Utils.findRequiredViewAsType(source, R.id.text_product_pass_status, "field 'textProductPassStatusView'", TextView.class);
    // spaceView is kept as a plain View because the adapter only toggles its visibility.
    target.spaceView = Utils.findRequiredView(source, R.id.space, "field 'spaceView'");
  }

  @Override
  public void unbind() {
    SubProductSelectorAdapter.SubProductViewHolder target = this.target;
    // Nulling target before clearing means a repeated unbind throws instead of silently clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor, in the same order.
    target.buttonCheck = null;
    target.textFlashPriceTagView = null;
    target.textPromotionPriceTagView = null;
    target.textProductSpecView = null;
    target.textProductPriceView = null;
    target.textProductOriginPriceView = null;
    target.textProductSellStatusView = null;
    target.textProductPassStatusView = null;
    target.spaceView = null;
  }
}
