/*
 * Adapts BaseViewHolder's item-click callback for a second click path. It holds one
 * ProductsAdapter.ProductListAdapter and forwards each click's view and position, with that
 * adapter, to the static handleSecondaryItemClick rather than handleItemClick.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.view.View;

import com.garrorix.highgarden.ui.base.BaseViewHolder;

final class ProductItemSecondaryClickBridge implements BaseViewHolder.OnItemClickListener {
  private final ProductsAdapter.ProductListAdapter owner;

  private ProductItemSecondaryClickBridge(ProductsAdapter.ProductListAdapter owner) {
    this.owner = owner;
  }

  public static BaseViewHolder.OnItemClickListener create(ProductsAdapter.ProductListAdapter owner) {
    return new ProductItemSecondaryClickBridge(owner);
  }

  @Override
  public void onItemClick(View view, int position) {
    ProductsAdapter.ProductListAdapter.handleSecondaryItemClick(owner, view, position);
  }
}
