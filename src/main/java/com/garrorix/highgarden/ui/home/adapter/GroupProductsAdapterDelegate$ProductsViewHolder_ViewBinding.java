/*
 * Looks up the single ExpressProductView of a ProductsViewHolder in source, and clears that field
 * on unbind.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.category.ExpressProductView;

/**
 * view binding of Product
 */
public class GroupProductsAdapterDelegate$ProductsViewHolder_ViewBinding implements Unbinder {
  private GroupProductsAdapterDelegate.ProductsViewHolder target;

  public GroupProductsAdapterDelegate$ProductsViewHolder_ViewBinding(GroupProductsAdapterDelegate.ProductsViewHolder target,
      View source) {
    this.target = target;

    // Throws if source lacks the id or the view found is not an ExpressProductView.
    target.expressProductView = Utils.findRequiredViewAsType(source, R.id.express_product_view, "field 'expressProductView'", ExpressProductView.class);
  }

  @Override
  public void unbind() {
    GroupProductsAdapterDelegate.ProductsViewHolder target = this.target;
    // A repeat unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expressProductView = null;
  }
}
