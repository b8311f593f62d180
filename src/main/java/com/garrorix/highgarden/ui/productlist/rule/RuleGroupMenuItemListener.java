/*
 * Adapts the toolbar's menu-click callback to a RuleGroupFragment. Each click is forwarded,
 * together with the fragment captured at creation, to RuleGroupFragment.onMenuItemClick, and its
 * boolean result is returned to the toolbar.
 */
package com.garrorix.highgarden.ui.productlist.rule;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class RuleGroupMenuItemListener implements Toolbar.OnMenuItemClickListener {

    private final RuleGroupFragment fragment;

    private RuleGroupMenuItemListener(RuleGroupFragment fragment) {
        this.fragment = fragment;
    }

    public static Toolbar.OnMenuItemClickListener create(RuleGroupFragment fragment){
        return new RuleGroupMenuItemListener(fragment);
    }

    @Override
 public boolean onMenuItemClick(MenuItem item) {
    return RuleGroupFragment.onMenuItemClick(fragment, item);
  }
}
