/*
 * Defers the sort filter popup: run() calls NewRuleGroupFragment's static showSortFilterPopup with
 * the held fragment, so the runnable can be posted and executed later.
 */
package com.garrorix.highgarden.ui.productlist.rule.v4;

/**
 * Runnable that shows the fragment's sort filter popup when run.
 */
final class FilterPopupRunnable implements Runnable {

  private final NewRuleGroupFragment fragment;

  private FilterPopupRunnable(NewRuleGroupFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(NewRuleGroupFragment fragment) {
    return new FilterPopupRunnable(fragment);
  }

  @Override
  public void run() {
    NewRuleGroupFragment.showSortFilterPopup(fragment);
  }
}
