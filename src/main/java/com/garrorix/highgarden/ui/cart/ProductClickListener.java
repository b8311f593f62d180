/*
 * Click listener that captures the adapter and one CartProduct and forwards a click to
 * CartCalcGroupAdapter.onProductClick with that product and the clicked view.
 */
package com.garrorix.highgarden.ui.cart;

import android.view.View;

import com.garrorix.highgarden.data.api.model.cart.CartProduct;

final class ProductClickListener implements android.view.View.OnClickListener {
  private final CartCalcGroupAdapter adapter;
  private final CartProduct product;

  private ProductClickListener(CartCalcGroupAdapter adapter, CartProduct product) {
    this.adapter = adapter;
    this.product = product;
  }

  public static android.view.View.OnClickListener create(CartCalcGroupAdapter adapter, CartProduct product) {
    return new ProductClickListener(adapter, product);
  }

  @Override
  public void onClick(View v) {
    this.adapter.onProductClick(product, v);
  }
}
