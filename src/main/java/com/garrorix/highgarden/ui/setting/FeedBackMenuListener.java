/*
 * Wraps a FeedBackActivity as a toolbar menu-item listener that delegates each selected item to
 * its handleMenuItem.
 */
package com.garrorix.highgarden.ui.setting;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class FeedBackMenuListener implements Toolbar.OnMenuItemClickListener {
  private final FeedBackActivity activity;

  private FeedBackMenuListener(FeedBackActivity activity) {
    this.activity = activity;
  }

  public static Toolbar.OnMenuItemClickListener create(FeedBackActivity activity) {
    return new FeedBackMenuListener(activity);
  }

  /**
   * The activity's boolean is returned as is; under the Toolbar listener contract, true marks the
   * click as consumed.
   */
  @Override public boolean onMenuItemClick(MenuItem item) {
    return activity.handleMenuItem(item);
  }
}
