/*
 * Looks up a ProductsHolder's nested list and section title by id; this runs inside
 * ButterKnife.bind before the holder's constructor configures recyclerView, and unbind clears both
 * references.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ProductsAdapter$ProductsHolder_ViewBinding implements Unbinder {
  private ProductsAdapter.ProductsHolder target;

  public ProductsAdapter$ProductsHolder_ViewBinding(ProductsAdapter.ProductsHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the inflated row with these view types; a missing or wrongly typed
    // view makes the lookup throw instead of leaving a null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_products_title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductsAdapter.ProductsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleView = null;
  }
}
