package com.garrorix.highgarden.ui.category;

import java.util.List;

/**
 * Captures the fragment and product list at creation and hands both to access$4900 when called.
 */
final class CategoryResultAction implements g.e_2.a_2 {
  private final CategoryProductListFragment fragment;
  private final List products;

  private CategoryResultAction(CategoryProductListFragment fragment, List products) {
    this.fragment = fragment;
    this.products = products;
  }

  public static g.e_2.a_2 create(CategoryProductListFragment fragment, List products) {
    return new CategoryResultAction(fragment, products);
  }

  /**
   * The argument is cast to g.k, so any other type throws ClassCastException.
   */
  @Override public void call(Object subscriber) {
    CategoryProductListFragment.access$4900(fragment, products, (g.k) subscriber);
  }
}
