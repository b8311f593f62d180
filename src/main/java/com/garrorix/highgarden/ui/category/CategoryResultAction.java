package com.garrorix.highgarden.ui.category;

import java.util.List;

/**
 * Captures the fragment and product list at creation and hands both to reportProductImpressions when called.
 */
final class CategoryResultAction implements rx.Observable.OnSubscribe {
  private final CategoryProductListFragment fragment;
  private final List products;

  private CategoryResultAction(CategoryProductListFragment fragment, List products) {
    this.fragment = fragment;
    this.products = products;
  }

  public static rx.Observable.OnSubscribe create(CategoryProductListFragment fragment, List products) {
    return new CategoryResultAction(fragment, products);
  }

  /**
   * The argument is cast to rx.Subscriber, so any other type throws ClassCastException.
   */
  @Override public void call(Object subscriber) {
    CategoryProductListFragment.reportProductImpressions(fragment, products, (rx.Subscriber) subscriber);
  }
}
