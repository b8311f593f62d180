/*
 * Binds the views of a RecommendStyleAdapter.RecommendViewHolder. The constructor finds
 * header_title_view and small_product_view inside the source view and stores them on the holder.
 * unbind() clears those same two fields. Each lookup throws if the view is missing or has the
 * wrong type, and the message names the field.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.ShopSmallProductView;

public class RecommendStyleAdapter$RecommendViewHolder_ViewBinding implements Unbinder {
  private RecommendStyleAdapter.RecommendViewHolder target;

  public RecommendStyleAdapter$RecommendViewHolder_ViewBinding(
      RecommendStyleAdapter.RecommendViewHolder target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.header_title_view, "field 'titleView'", TextView.class);
    target.productView =
        Utils.findRequiredViewAsType(source, R.id.small_product_view, "field 'productView'",
            ShopSmallProductView.class);
  }

  @Override
  public void unbind() {
    RecommendStyleAdapter.RecommendViewHolder target = this.target;
    // Each binding can be unbound once; the target is cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.productView = null;
  }
}
