package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.product.ProductExpressLightSpotStyleModel;

import java.util.List;

/**
 * Click handler capturing a ProductExpressLightEntityAdapter, one
 * ProductExpressLightSpotStyleModel and a raw List. On click all three, plus the view, go to the
 * static bindSelected. The constructor stores the list reference as-is without copying it, so
 * changes made to that list after creation are visible when the click happens.
 */
final class ProductExpressLightClickListener implements View.OnClickListener {
  private final ProductExpressLightEntityAdapter arg$1;
  private final ProductExpressLightSpotStyleModel arg$2;
  private final List arg$3;

  private ProductExpressLightClickListener(ProductExpressLightEntityAdapter arg$1, ProductExpressLightSpotStyleModel arg$2, List arg$3) {
    this.arg$1 = arg$1;
    this.arg$2 = arg$2;
    this.arg$3 = arg$3;
  }

  @Override
  public void onClick(View view) {
    ProductExpressLightEntityAdapter.bindSelected(this.arg$1, this.arg$2, this.arg$3, view);
  }

  public static View.OnClickListener create(ProductExpressLightEntityAdapter arg$1, ProductExpressLightSpotStyleModel arg$2, List arg$3) {
    return new ProductExpressLightClickListener(arg$1, arg$2, arg$3);
  }
}
