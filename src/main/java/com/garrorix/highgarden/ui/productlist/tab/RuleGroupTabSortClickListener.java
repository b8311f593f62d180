/*
 * Routes a sort item's click to a static handler in RuleGroupTabSortView.Adapter.ViewHolder,
 * carrying the holder and adapter that the handler needs.
 */
package com.garrorix.highgarden.ui.productlist.tab;

import android.view.View;

// Click listener that forwards to the sort item's click handling in the view holder
final class RuleGroupTabSortClickListener implements View.OnClickListener {
  private final RuleGroupTabSortView.Adapter.ViewHolder holder;
  private final RuleGroupTabSortView.Adapter adapter;

  private RuleGroupTabSortClickListener(RuleGroupTabSortView.Adapter.ViewHolder holder,
      RuleGroupTabSortView.Adapter adapter) {
    this.holder = holder;
    this.adapter = adapter;
  }

  /**
   * The constructor is private, so this is the only way to get one.
   */
  public static View.OnClickListener create(RuleGroupTabSortView.Adapter.ViewHolder holder,
      RuleGroupTabSortView.Adapter adapter) {
    return new RuleGroupTabSortClickListener(holder, adapter);
  }

  @Override
  public void onClick(View view) {
    // The clicked view is passed on with the captured holder and adapter.
    RuleGroupTabSortView.Adapter.ViewHolder.onSortItemClick(holder, adapter, view);
  }
}
