/*
 * Butter Knife binding that sets the holder's expressProductView from the inflated view by ID when
 * constructed, and clears it on unbind.
 */
package com.garrorix.highgarden.ui.category.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.category.ExpressProductView;

public class ProductListCategoryAdapter$ExpressCategoryViewHolder_ViewBinding implements Unbinder {
  private ProductListCategoryAdapter.ExpressCategoryViewHolder target;

  public ProductListCategoryAdapter$ExpressCategoryViewHolder_ViewBinding(
    ProductListCategoryAdapter.ExpressCategoryViewHolder target,
    View source
  ) {
    this.target = target;

    target.expressProductView = Utils.findRequiredViewAsType(source, R.id.express_product_view,
        "field 'expressProductView'", ExpressProductView.class);
  }

  @Override
  public void unbind() {
    ProductListCategoryAdapter.ExpressCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw IllegalStateException instead of
    // running again.
    this.target = null;

    target.expressProductView = null;
  }
}
