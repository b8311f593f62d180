/*
 * Forwards toolbar menu clicks to RuleListActivity.onMenuItemClick for the captured activity.
 */
package com.garrorix.highgarden.ui.productlist.tab;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class RuleListMenuItemListener implements Toolbar.OnMenuItemClickListener {
  private final RuleListActivity activity;

  private RuleListMenuItemListener(RuleListActivity activity) {
    this.activity = activity;
  }

  public static Toolbar.OnMenuItemClickListener create(RuleListActivity activity) {
    return new RuleListMenuItemListener(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // The handler's result is returned unchanged; Toolbar treats true as meaning the click was
    // consumed.
    return RuleListActivity.onMenuItemClick(activity, item);
  }
}
