/*
 * Click handler pairing a ProductExpressGiftBoxEntityAdapter with one GiftBoxData. A click passes
 * both values and the tapped view to the adapter's static bindEnjoyUrl. The private constructor
 * makes create the only entry point. Both captured values are final, so they stay fixed for the
 * listener's life.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.product.ProductGiftBoxStyleModel;

final class ProductExpressGiftBoxClickListener implements View.OnClickListener {
  private final ProductExpressGiftBoxEntityAdapter arg$1;
  private final ProductGiftBoxStyleModel.GiftBoxData arg$2;

  private ProductExpressGiftBoxClickListener(ProductExpressGiftBoxEntityAdapter arg$1, ProductGiftBoxStyleModel.GiftBoxData arg$2) {
    this.arg$1 = arg$1;
    this.arg$2 = arg$2;
  }

  @Override
  public void onClick(View view) {
    ProductExpressGiftBoxEntityAdapter.bindEnjoyUrl(this.arg$1, this.arg$2, view);
  }

  public static View.OnClickListener create(ProductExpressGiftBoxEntityAdapter arg$1, ProductGiftBoxStyleModel.GiftBoxData arg$2) {
    return new ProductExpressGiftBoxClickListener(arg$1, arg$2);
  }
}
