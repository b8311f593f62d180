package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.product.ExpressPolicy;

/**
 * Click handler pairing a ProductExpressTipsEntityAdapter with one ExpressPolicy. Each click
 * forwards both, plus the clicked view, to the adapter's static bindEnjoyUrl. The private
 * constructor leaves create as the only way to obtain one.
 */
final class ProductExpressTipsClickListener implements View.OnClickListener {
  private final ProductExpressTipsEntityAdapter arg$1;
  private final ExpressPolicy arg$2;

  private ProductExpressTipsClickListener(ProductExpressTipsEntityAdapter arg$1, ExpressPolicy arg$2) {
    this.arg$1 = arg$1;
    this.arg$2 = arg$2;
  }

  @Override
  public void onClick(View view) {
    ProductExpressTipsEntityAdapter.bindEnjoyUrl(this.arg$1, this.arg$2, view);
  }

  public static View.OnClickListener create(ProductExpressTipsEntityAdapter arg$1, ExpressPolicy arg$2) {
    return new ProductExpressTipsClickListener(arg$1, arg$2);
  }
}
