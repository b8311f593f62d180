/*
 * Binds the gallery activity's viewPager to the R.id.pager view found in the given source view,
 * and unbind clears it again. unbind nulls its target on the first call, so a second call throws
 * IllegalStateException.
 */
package com.garrorix.highgarden.ui.product.detail.gallery;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ProductGalleryImageActivity_ViewBinding implements Unbinder {
  private ProductGalleryImageActivity target;

  public ProductGalleryImageActivity_ViewBinding(ProductGalleryImageActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ProductGalleryImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
