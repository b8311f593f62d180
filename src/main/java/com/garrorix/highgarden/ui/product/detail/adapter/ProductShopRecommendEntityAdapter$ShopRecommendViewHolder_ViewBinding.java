/*
 * Looks up the header title TextView, the Space and the content ViewGroup in a
 * ShopRecommendViewHolder's item view and stores them in the holder's fields; unbind clears all
 * three.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ProductShopRecommendEntityAdapter$ShopRecommendViewHolder_ViewBinding implements Unbinder {
  private ProductShopRecommendEntityAdapter.ShopRecommendViewHolder target;

  public ProductShopRecommendEntityAdapter$ShopRecommendViewHolder_ViewBinding(
      ProductShopRecommendEntityAdapter.ShopRecommendViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given class, with the
    // quoted field name in the message.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'headerView'", TextView.class);
    target.space = Utils.findRequiredViewAsType(source, R.id.space_view, "field 'space'", Space.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ProductShopRecommendEntityAdapter.ShopRecommendViewHolder target = this.target;
    // Only the first unbind succeeds; target was nulled by it, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.space = null;
    target.contentView = null;
  }
}
