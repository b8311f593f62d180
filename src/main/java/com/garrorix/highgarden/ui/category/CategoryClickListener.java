package com.garrorix.highgarden.ui.category;

import android.view.View;

/**
 * Sends every click, with the clicked view, to the fragment through onNavigationClick. It keeps a strong
 * reference to the fragment.
 */
final class CategoryClickListener implements View.OnClickListener {
  private final CategoryProductListFragment fragment;

  private CategoryClickListener(CategoryProductListFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(CategoryProductListFragment fragment) {
    return new CategoryClickListener(fragment);
  }

  @Override public void onClick(View view) {
    CategoryProductListFragment.onNavigationClick(fragment, view);
  }
}
