/*
 * Click handler that remembers one ProductPromotionEntityAdapter and one ProductItemContent. On
 * click it calls the static onPromotionClick with both and the view, which records an analytics
 * event and then opens the promotion's link.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.product.ProductItemContent;

final class ProductPromotionClickListener implements View.OnClickListener {
  private final ProductPromotionEntityAdapter arg$1;
  private final ProductItemContent arg$2;

  private ProductPromotionClickListener(ProductPromotionEntityAdapter arg$1, ProductItemContent arg$2) {
    this.arg$1 = arg$1;
    this.arg$2 = arg$2;
  }

  @Override
  public void onClick(View view) {
    ProductPromotionEntityAdapter.onPromotionClick(this.arg$1, this.arg$2, view);
  }

  public static View.OnClickListener create(ProductPromotionEntityAdapter arg$1, ProductItemContent arg$2) {
    return new ProductPromotionClickListener(arg$1, arg$2);
  }
}
