/*
 * Forwards a tap on a column tab to
 * RuleGroupMultipleSideSlipColumnAdapterDelegate.Adapter.handleTabClick. It passes the adapter,
 * tab and position fixed when create was called, together with the clicked view.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.home.RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab;

final class RuleGroupMultipleSideSlipColumnClickListener implements View.OnClickListener {
  private final RuleGroupMultipleSideSlipColumnAdapterDelegate.Adapter adapter;
  private final RuleGroupMultipleSideSlipColumnTab tab;
  /**
   * Copied at creation, so the handler gets the position the tab had when its listener was made,
   * not one looked up at click time.
   */
  private final int position;

  private RuleGroupMultipleSideSlipColumnClickListener(
      RuleGroupMultipleSideSlipColumnAdapterDelegate.Adapter adapter,
      RuleGroupMultipleSideSlipColumnTab tab,
      int position) {
    this.adapter = adapter;
    this.tab = tab;
    this.position = position;
  }

  public static View.OnClickListener create(
      RuleGroupMultipleSideSlipColumnAdapterDelegate.Adapter adapter,
      RuleGroupMultipleSideSlipColumnTab tab,
      int position) {
    return new RuleGroupMultipleSideSlipColumnClickListener(adapter, tab, position);
  }

  @Override
  public void onClick(View v) {
    RuleGroupMultipleSideSlipColumnAdapterDelegate.Adapter.handleTabClick(adapter, tab, position, v);
  }
}
