/*
 * Connects EnjoyLinkBinder's bind callback to the product detail screen. When the binder reports
 * onBound, the activity's loadProduct runs, so the product load starts once binding has completed.
 */
package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

final class ProductDetailEnjoyLinkCallback implements EnjoyLinkBinder.BindCallback {
  private final ProductDetailActivity activity;

  private ProductDetailEnjoyLinkCallback(ProductDetailActivity activity) {
    this.activity = activity;
  }

  public static EnjoyLinkBinder.BindCallback create(ProductDetailActivity activity) {
    return new ProductDetailEnjoyLinkCallback(activity);
  }

  @Override
  public void onBound() {
    activity.loadProduct();
  }
}
