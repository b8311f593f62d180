/*
 * Forwards a click on a sub-product item to SubProductSelectorAdapter.onItemClick, passing the
 * clicked view along with the adapter and view holder captured when the listener was made. Each
 * holder gets its own listener instance through create.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.view.View;

final class SubProductClickListener implements View.OnClickListener {
  private final SubProductSelectorAdapter adapter;
  private final SubProductSelectorAdapter.SubProductViewHolder holder;

  private SubProductClickListener(SubProductSelectorAdapter adapter,
                                  SubProductSelectorAdapter.SubProductViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  public static View.OnClickListener create(SubProductSelectorAdapter adapter,
                                            SubProductSelectorAdapter.SubProductViewHolder holder) {
    return new SubProductClickListener(adapter, holder);
  }

  @Override
  public void onClick(View view) {
    SubProductSelectorAdapter.onItemClick(adapter, holder, view);
  }
}
