/*
 * Adapts the explore toolbar's search-view click callback to a TabCategoryFragment: create wraps
 * the fragment, and each click forwards the clicked view to its showSearchPage.
 */
package com.garrorix.highgarden.ui.category.tab;

import android.view.View;

import com.garrorix.highgarden.ui.explore.ExploreToolbar;

/**
 * OnSearchViewClickListener实例
 */
final class TabCategoryToolbarListener implements ExploreToolbar.OnSearchViewClickListener {

  /**
   * Held strongly for as long as the listener lives.
   */
  private final TabCategoryFragment fragment;

  private TabCategoryToolbarListener(TabCategoryFragment fragment) {
    this.fragment = fragment;
  }

  public static ExploreToolbar.OnSearchViewClickListener create(TabCategoryFragment fragment) {
    return new TabCategoryToolbarListener(fragment);
  }

  @Override
  public void onSearchViewClick(View v) {
    fragment.showSearchPage(v);
  }
}
