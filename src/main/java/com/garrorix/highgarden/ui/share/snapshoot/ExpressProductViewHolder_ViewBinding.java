/*
 * Binding for ExpressProductViewHolder. The superclass constructor binds the shared header views
 * and resources first, then this constructor binds the express layout's views and the price unit
 * dimension. unbind clears these views and then delegates to the superclass.
 */
package com.garrorix.highgarden.ui.share.snapshoot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ExpressProductViewHolder_ViewBinding extends BasicViewHolder_ViewBinding {
  /**
   * This field is separate from the superclass's private target, so each level tracks its own
   * cleared state.
   */
  private ExpressProductViewHolder target;

  public ExpressProductViewHolder_ViewBinding(ExpressProductViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.productNameView = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'productNameView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_product_image, "field 'imageView'", ImageView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.text_product_price, "field 'priceView'", TextView.class);
    // priceDivider is a plain View, so it is looked up without a type cast.
    target.priceDivider = Utils.findRequiredView(source, R.id.view_price_divider, "field 'priceDivider'");
    target.originPriceView = Utils.findRequiredViewAsType(source, R.id.text_product_origin_price, "field 'originPriceView'", TextView.class);
    target.highlightTitleView = Utils.findRequiredViewAsType(source, R.id.text_snapshoot_highlight_title, "field 'highlightTitleView'", TextView.class);
    target.highlightDescView = Utils.findRequiredViewAsType(source, R.id.text_snapshoot_highlight_desc, "field 'highlightDescView'", TextView.class);
    target.shareMessageView = Utils.findRequiredViewAsType(source, R.id.text_share_message, "field 'shareMessageView'", TextView.class);
    // getDimensionPixelSize converts the dimension to whole pixels; a nonzero size is rounded and
    // is at least one pixel.
    target.priceUnitSzie = source.getContext().getResources().getDimensionPixelSize(R.dimen.price_unit_size);
  }

  @Override
  public void unbind() {
    ExpressProductViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the views, so a repeated call throws at the check above and never reaches
    // super.unbind.
    this.target = null;

    target.productNameView = null;
    target.imageView = null;
    target.priceView = null;
    target.priceDivider = null;
    target.originPriceView = null;
    target.highlightTitleView = null;
    target.highlightDescView = null;
    target.shareMessageView = null;

    // Called last; it clears the shared views, and its own check throws if the base binding was
    // already cleared.
    super.unbind();
  }
}
