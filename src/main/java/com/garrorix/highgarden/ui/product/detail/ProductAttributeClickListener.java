/*
 * Turns a view click into a call to ProductAttributeDetailActivity.onAttributeClicked with the
 * clicked view. Since the constructor is private, instances come only from create.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.view.View;

final class ProductAttributeClickListener implements View.OnClickListener {
  private final ProductAttributeDetailActivity activity;

  private ProductAttributeClickListener(ProductAttributeDetailActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ProductAttributeDetailActivity activity) {
    return new ProductAttributeClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.onAttributeClicked(v);
  }
}
