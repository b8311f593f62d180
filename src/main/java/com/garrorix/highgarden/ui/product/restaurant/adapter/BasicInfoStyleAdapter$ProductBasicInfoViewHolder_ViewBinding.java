/*
 * Connects a ProductBasicInfoViewHolder to its inflated item layout. The constructor finds each
 * required child view by id, casts it to the field's type and stores it on the holder. It then
 * reads the tag spacing dimension from the view's resources. unbind() later drops those view
 * references, and it may run only once per binding object.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.OneLineFlowLayout;

public class BasicInfoStyleAdapter$ProductBasicInfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind() sets it to null, and that null is how a second unbind() is
   * detected.
   */
  private BasicInfoStyleAdapter.ProductBasicInfoViewHolder target;

  public BasicInfoStyleAdapter$ProductBasicInfoViewHolder_ViewBinding(
      BasicInfoStyleAdapter.ProductBasicInfoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view has another type, so the layout must contain all nine views.
    target.textFlashBuyPriceView = Utils.findRequiredViewAsType(source, R.id.text_flash_buy_price_view, "field 'textFlashBuyPriceView'", TextView.class);
    target.textProductPriceView = Utils.findRequiredViewAsType(source, R.id.text_product_price_view, "field 'textProductPriceView'", TextView.class);
    target.textProductEntityView = Utils.findRequiredViewAsType(source, R.id.text_product_entity_view, "field 'textProductEntityView'", TextView.class);
    target.textOriginPriceView = Utils.findRequiredViewAsType(source, R.id.text_origin_price_view, "field 'textOriginPriceView'", TextView.class);
    target.originPriceDivider = Utils.findRequiredView(source, R.id.origin_price_divider, "field 'originPriceDivider'");
    target.textSupportRefundView = Utils.findRequiredViewAsType(source, R.id.text_support_refund_view, "field 'textSupportRefundView'", TextView.class);
    target.textProductRemainTimeView = Utils.findRequiredViewAsType(source, R.id.text_product_remain_time_view, "field 'textProductRemainTimeView'", TextView.class);
    target.textProductPrebookView = Utils.findRequiredViewAsType(source, R.id.text_product_prebook_view, "field 'textProductPrebookView'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.layout_product_tags, "field 'flowLayout'", OneLineFlowLayout.class);

    // Resources come from the source view's own context, so the pixel size follows that context's
    // display density.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.spacing = res.getDimensionPixelSize(R.dimen.enjoy_size_10dp);
  }

  @Override
  public void unbind() {
    BasicInfoStyleAdapter.ProductBasicInfoViewHolder target = this.target;
    // A second unbind() fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; spacing is a plain int and keeps its value.
    target.textFlashBuyPriceView = null;
    target.textProductPriceView = null;
    target.textProductEntityView = null;
    target.textOriginPriceView = null;
    target.originPriceDivider = null;
    target.textSupportRefundView = null;
    target.textProductRemainTimeView = null;
    target.textProductPrebookView = null;
    target.flowLayout = null;
  }
}
