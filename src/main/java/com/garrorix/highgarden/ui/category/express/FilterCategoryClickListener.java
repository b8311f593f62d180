/*
 * Click listener for one filter-category row. It keeps the adapter, the row's view holder and the
 * FilterItem bound to that row. On each click it forwards all three, plus the clicked view, to the
 * static FilterCategoryAdapter.onFilterItemClick.
 */
package com.garrorix.highgarden.ui.category.express;

import android.view.View;

import com.garrorix.highgarden.data.api.model.category.ExpressProductCategory;

final class FilterCategoryClickListener implements View.OnClickListener {
  private final ProductCategoryListFragment.FilterCategoryAdapter owner;
  private final ProductCategoryListFragment.FilterCategoryViewHolder holder;
  private final ExpressProductCategory.FilterItem item;

  private FilterCategoryClickListener(ProductCategoryListFragment.FilterCategoryAdapter owner, ProductCategoryListFragment.FilterCategoryViewHolder holder, ExpressProductCategory.FilterItem item) {
    this.owner = owner;
    this.holder = holder;
    this.item = item;
  }

  /**
   * The constructor is private, so create is the only way to get one, typed as
   * View.OnClickListener for setOnClickListener.
   */
  public static View.OnClickListener create(ProductCategoryListFragment.FilterCategoryAdapter owner, ProductCategoryListFragment.FilterCategoryViewHolder holder, ExpressProductCategory.FilterItem item) {
    return new FilterCategoryClickListener(owner, holder, item);
  }

  @Override
  public void onClick(View view) {
    ProductCategoryListFragment.FilterCategoryAdapter.onFilterItemClick(owner, holder, item, view);
  }
}
