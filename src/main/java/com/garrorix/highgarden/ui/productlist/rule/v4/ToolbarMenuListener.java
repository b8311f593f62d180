package com.garrorix.highgarden.ui.productlist.rule.v4;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * Menu item listener bound to one NewRuleGroupFragment. It passes each clicked item to the static
 * handleMenuItemClick and returns its result as whether the click was handled. It is built only
 * through create.
 */
final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {

  private final NewRuleGroupFragment fragment;

  private ToolbarMenuListener(NewRuleGroupFragment fragment) {
    this.fragment = fragment;
  }

  public static Toolbar.OnMenuItemClickListener create(NewRuleGroupFragment fragment) {
    return new ToolbarMenuListener(fragment);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return NewRuleGroupFragment.handleMenuItemClick(fragment, item);
  }
}
