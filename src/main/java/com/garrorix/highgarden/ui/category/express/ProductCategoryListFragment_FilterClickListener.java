/*
 * Forwards a click on any view to the static ProductCategoryListFragment.onFilterClick, passing
 * the fragment given to create and the clicked view. Its private constructor leaves create as the
 * only way to build one.
 */
package com.garrorix.highgarden.ui.category.express;

import android.view.View;

final class ProductCategoryListFragment_FilterClickListener implements View.OnClickListener {
  private final ProductCategoryListFragment fragment;

  private ProductCategoryListFragment_FilterClickListener(ProductCategoryListFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ProductCategoryListFragment fragment) {
    return new ProductCategoryListFragment_FilterClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    ProductCategoryListFragment.onFilterClick(fragment, view);
  }
}
