/*
 * Adapts BaseViewHolder's item-click callback to ProductsAdapter.ProductListAdapter. create wraps
 * one adapter, and each onItemClick passes that adapter, the clicked view and the position to the
 * static handleItemClick.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.view.View;

import com.garrorix.highgarden.ui.base.BaseViewHolder;

final class ProductItemClickBridge implements BaseViewHolder.OnItemClickListener {
  private final ProductsAdapter.ProductListAdapter owner;

  private ProductItemClickBridge(ProductsAdapter.ProductListAdapter owner) {
    this.owner = owner;
  }

  public static BaseViewHolder.OnItemClickListener create(ProductsAdapter.ProductListAdapter owner) {
    return new ProductItemClickBridge(owner);
  }

  @Override
  public void onItemClick(View view, int position) {
    ProductsAdapter.ProductListAdapter.handleItemClick(owner, view, position);
  }
}
