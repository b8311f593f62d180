/*
 * Binds ShopLightViewHolder to its highlights layout. The constructor fills the header title, text
 * content, show-highlights row and highlight container from required ids. unbind clears all four
 * references once; a second call throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ProductShopLightSpotEntityAdapter$ShopLightViewHolder_ViewBinding implements Unbinder {
  private ProductShopLightSpotEntityAdapter.ShopLightViewHolder target;

  public ProductShopLightSpotEntityAdapter$ShopLightViewHolder_ViewBinding(ProductShopLightSpotEntityAdapter.ShopLightViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks the view's type as well as its id, so changing the layout to another
    // widget class fails here at bind time.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'headerView'", TextView.class);
    target.textLightContent = Utils.findRequiredViewAsType(source, R.id.text_light_content, "field 'textLightContent'", TextView.class);
    target.layoutShowHighlights = Utils.findRequiredViewAsType(source, R.id.container_show_highlights_view, "field 'layoutShowHighlights'", RelativeLayout.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductShopLightSpotEntityAdapter.ShopLightViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.textLightContent = null;
    target.layoutShowHighlights = null;
    target.containerView = null;
  }
}
