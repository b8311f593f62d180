/*
 * Forwards a click on a product-group bottom row back to its adapter delegate. It passes along the
 * view holder it was created for and the clicked view, so the delegate can act on that row.
 */
package com.garrorix.highgarden.ui.productlist.adapter;

import android.view.View;

final class ProductGroupBottomClickListener implements View.OnClickListener {

  private final ProductGroupBottomAdapterDelegate delegate;
  private final ProductGroupBottomAdapterDelegate.ProductGroupBottomViewHolder holder;

  private ProductGroupBottomClickListener(ProductGroupBottomAdapterDelegate delegate,
      ProductGroupBottomAdapterDelegate.ProductGroupBottomViewHolder holder) {
    this.delegate = delegate;
    this.holder = holder;
  }

  public static View.OnClickListener create(ProductGroupBottomAdapterDelegate delegate,
      ProductGroupBottomAdapterDelegate.ProductGroupBottomViewHolder holder) {
    return new ProductGroupBottomClickListener(delegate, holder);
  }

  @Override
  public void onClick(View v) {
    // Only the holder captured at creation is passed, not a position.
    delegate.onClickViewHolder(holder, v);
  }
}
