/*
 * Click listener that holds a ProductListCategoryAdapter.ExpressCategoryViewHolder and one
 * ProductItem; each click passes both, plus the clicked view, to the static
 * ExpressCategoryViewHolder.handleClick.
 */
package com.garrorix.highgarden.ui.category.adapter;

import android.view.View;

import com.garrorix.highgarden.ui.category.model.ProductItem;

final class ExpressProductClickListener implements View.OnClickListener {

  private final ProductListCategoryAdapter.ExpressCategoryViewHolder holder;
  private final ProductItem item;

  private ExpressProductClickListener(ProductListCategoryAdapter.ExpressCategoryViewHolder holder,
      ProductItem item) {

    this.holder = holder;
    this.item = item;
  }

  /**
   * The constructor is private, so create is the only way to build one, and callers see only
   * View.OnClickListener.
   */
  public static View.OnClickListener create(
      ProductListCategoryAdapter.ExpressCategoryViewHolder holder,
      ProductItem item) {
    return new ExpressProductClickListener(holder, item);
  }

  @Override
  public void onClick(View view) {
    ProductListCategoryAdapter.ExpressCategoryViewHolder.handleClick(holder, item, view);
  }
}
