/*
 * A ButterKnife binding for the header image holder. The constructor finds the view with id
 * image_header inside the holder's view and stores it in headerImagesView, and unbind clears that
 * reference.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ProductDetailAdapter$HeaderImageViewHolder_ViewBinding implements Unbinder {
  private ProductDetailAdapter.HeaderImageViewHolder target;

  public ProductDetailAdapter$HeaderImageViewHolder_ViewBinding(
      ProductDetailAdapter.HeaderImageViewHolder target, View view) {
    this.target = target;

    target.headerImagesView = Utils.findRequiredViewAsType(view, R.id.image_header, "field 'headerImagesView'", HeaderImagesView.class);
  }

  @Override
  public void unbind() {
    ProductDetailAdapter.HeaderImageViewHolder target = this.target;
    // A second call to unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImagesView = null;
  }
}
