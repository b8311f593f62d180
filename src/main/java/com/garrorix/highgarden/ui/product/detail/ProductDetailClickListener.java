/*
 * Turns a view click into a call to ProductDetailActivity.onViewClicked with the clicked view.
 * Instances come only from create, since the constructor is private.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.view.View;

final class ProductDetailClickListener implements View.OnClickListener {
  private final ProductDetailActivity activity;

  private ProductDetailClickListener(ProductDetailActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ProductDetailActivity activity) {
    return new ProductDetailClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.onViewClicked(v);
  }
}
