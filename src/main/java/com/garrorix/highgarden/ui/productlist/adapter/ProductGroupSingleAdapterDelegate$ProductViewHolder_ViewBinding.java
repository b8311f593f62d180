/*
 * Connects the three fields of the single-product card holder to views in its inflated item view
 * and clears them again. The constructor looks up each view by id with ButterKnife's required
 * lookups, which throw when the id is absent or the view has the wrong type. unbind is allowed
 * only once per binding.
 */
package com.garrorix.highgarden.ui.productlist.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.SmallProductView;

public class ProductGroupSingleAdapterDelegate$ProductViewHolder_ViewBinding implements Unbinder {
  private ProductGroupSingleAdapterDelegate.ProductViewHolder target;

  public ProductGroupSingleAdapterDelegate$ProductViewHolder_ViewBinding(ProductGroupSingleAdapterDelegate.ProductViewHolder target, View source) {
    this.target = target;

    target.smallProductView = Utils.findRequiredViewAsType(source, R.id.home_small_product_view, "field 'smallProductView'", SmallProductView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'tag'", TextView.class);
    target.containerTag = Utils.findRequiredView(source, R.id.container_tag, "field 'containerTag'");
  }

  @Override
  public void unbind() {
    ProductGroupSingleAdapterDelegate.ProductViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind finds null here and
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.smallProductView = null;
    target.tag = null;
    target.containerTag = null;
  }
}
