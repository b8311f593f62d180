/*
 * Looks up the product holder's SmallProductView in the inflated item view at construction and
 * clears it again in unbind. The lookup throws if the id is missing or the view is not a
 * SmallProductView, and unbind nulls its target first, so a second call throws
 * IllegalStateException.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.SmallProductView;

public class FaceLessTagProductAdapterDelegate$ProductViewHolder_ViewBinding implements Unbinder {
  private FaceLessTagProductAdapterDelegate.ProductViewHolder target;

  public FaceLessTagProductAdapterDelegate$ProductViewHolder_ViewBinding(FaceLessTagProductAdapterDelegate.ProductViewHolder target,
      View source) {
    this.target = target;

    target.smallProductView = Utils.findRequiredViewAsType(source, R.id.small_product_view, "field 'smallProductView'", SmallProductView.class);
  }

  @Override
  public void unbind() {
    FaceLessTagProductAdapterDelegate.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smallProductView = null;
  }
}
