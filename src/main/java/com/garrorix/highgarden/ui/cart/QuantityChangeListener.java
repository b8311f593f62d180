/*
 * Adapts QuantityStepper's callback to CartCalcGroupAdapter.onQuantityChanged. It stores the id,
 * product, holder, enabled flag and position from the bind that created it, so the adapter knows
 * which row changed.
 */
package com.garrorix.highgarden.ui.cart;

import com.garrorix.highgarden.data.api.model.cart.CartProduct;

final class QuantityChangeListener implements QuantityStepper.OnQuantityChangedListener {
  private final CartCalcGroupAdapter adapter;
  private final long id;
  private final CartProduct product;
  private final CartCalcGroupAdapter.CartProductBasicHolder holder;
  private final boolean enabled;
  private final int position;

  private QuantityChangeListener(CartCalcGroupAdapter adapter, long id, CartProduct product, CartCalcGroupAdapter.CartProductBasicHolder holder, boolean enabled, int position) {
    this.adapter = adapter;
    this.id = id;
    this.product = product;
    this.holder = holder;
    this.enabled = enabled;
    this.position = position;
  }

  public static QuantityStepper.OnQuantityChangedListener create(CartCalcGroupAdapter adapter, long id, CartProduct product, CartCalcGroupAdapter.CartProductBasicHolder holder, boolean enabled, int position) {
    return new QuantityChangeListener(adapter, id, product, holder, enabled, position);
  }

  @Override
  public void onQuantityChanged(int quantity, boolean increaseEnable, boolean decreaseEnable) {
    // Captured values come first, followed by the stepper's new quantity and the enabled flags of
    // the plus and minus buttons.
    this.adapter.onQuantityChanged(id, product, holder, enabled, position, quantity, increaseEnable, decreaseEnable);
  }
}
