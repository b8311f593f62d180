/*
 * Click handler that keeps one ProductAttributeEntityAdapter and one ProductAttributeStyleModel.
 * On each click it passes both, along with the tapped view, to the adapter's bindClick. The
 * constructor is private, so create is the only way to build one.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.product.ProductAttributeStyleModel;

final class ProductAttributeClickListener implements View.OnClickListener {
  private final ProductAttributeEntityAdapter arg$1;
  private final ProductAttributeStyleModel arg$2;

  private ProductAttributeClickListener(ProductAttributeEntityAdapter arg$1, ProductAttributeStyleModel arg$2) {
    this.arg$1 = arg$1;
    this.arg$2 = arg$2;
  }

  @Override
  public void onClick(View view) {
    this.arg$1.bindClick(this.arg$2, view);
  }

  public static View.OnClickListener create(ProductAttributeEntityAdapter arg$1, ProductAttributeStyleModel arg$2) {
    return new ProductAttributeClickListener(arg$1, arg$2);
  }
}
