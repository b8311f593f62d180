/*
 * Bind callback that, when a link binding reports onBound, calls RuleListActivity.onLinkBound for
 * the activity it was created with.
 */
package com.garrorix.highgarden.ui.productlist.tab;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

final class RuleListRetryListener implements EnjoyLinkBinder.BindCallback {
  private final RuleListActivity activity;

  private RuleListRetryListener(RuleListActivity activity) {
    this.activity = activity;
  }

  /**
   * The only way to build one, since the constructor is private.
   */
  public static EnjoyLinkBinder.BindCallback create(RuleListActivity activity) {
    return new RuleListRetryListener(activity);
  }

  @Override
  public void onBound() {
    RuleListActivity.onLinkBound(activity);
  }
}
