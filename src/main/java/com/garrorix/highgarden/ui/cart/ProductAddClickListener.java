/*
 * Click listener that captures the adapter, a CartProduct and a position, and forwards a click to
 * CartCalcGroupAdapter.onProductAddClick with all three plus the clicked view.
 */
package com.garrorix.highgarden.ui.cart;

import android.view.View;

import com.garrorix.highgarden.data.api.model.cart.CartProduct;

final class ProductAddClickListener implements android.view.View.OnClickListener {
  private final CartCalcGroupAdapter adapter;
  private final CartProduct product;
  private final int position;

  private ProductAddClickListener(CartCalcGroupAdapter adapter, CartProduct product, int position) {
    this.adapter = adapter;
    this.product = product;
    // The position is captured when create runs and never updated, so the listener reports the
    // position from the bind that built it.
    this.position = position;
  }

  public static android.view.View.OnClickListener create(CartCalcGroupAdapter adapter, CartProduct product, int position) {
    return new ProductAddClickListener(adapter, product, position);
  }

  @Override
  public void onClick(View v) {
    this.adapter.onProductAddClick(product, position, v);
  }
}
