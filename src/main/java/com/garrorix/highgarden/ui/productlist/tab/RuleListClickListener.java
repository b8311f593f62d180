/*
 * Forwards a view click to RuleListActivity.onNavigationClick with the activity captured at
 * creation.
 */
package com.garrorix.highgarden.ui.productlist.tab;

import android.view.View;

final class RuleListClickListener implements View.OnClickListener {
  private final RuleListActivity activity;

  private RuleListClickListener(RuleListActivity activity) {
    this.activity = activity;
  }

  /**
   * Creation goes through here because the constructor is private.
   */
  public static View.OnClickListener create(RuleListActivity activity) {
    return new RuleListClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    RuleListActivity.onNavigationClick(activity, view);
  }
}
