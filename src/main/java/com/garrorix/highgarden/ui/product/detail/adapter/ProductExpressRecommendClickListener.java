package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.product.SimpleProduct;

/**
 * Click handler capturing a ProductExpressRecommendEntityAdapter, an int and one SimpleProduct. A
 * click forwards the three, along with the view, to the static bindClick. The int is final and
 * fixed when create runs, so later changes to whatever it was computed from are not reflected.
 */
final class ProductExpressRecommendClickListener implements View.OnClickListener {
  private final ProductExpressRecommendEntityAdapter arg$1;
  private final int arg$2;
  private final SimpleProduct arg$3;

  private ProductExpressRecommendClickListener(ProductExpressRecommendEntityAdapter arg$1, int arg$2, SimpleProduct arg$3) {
    this.arg$1 = arg$1;
    this.arg$2 = arg$2;
    this.arg$3 = arg$3;
  }

  @Override
  public void onClick(View view) {
    ProductExpressRecommendEntityAdapter.bindClick(this.arg$1, this.arg$2, this.arg$3, view);
  }

  public static View.OnClickListener create(ProductExpressRecommendEntityAdapter arg$1, int arg$2, SimpleProduct arg$3) {
    return new ProductExpressRecommendClickListener(arg$1, arg$2, arg$3);
  }
}
