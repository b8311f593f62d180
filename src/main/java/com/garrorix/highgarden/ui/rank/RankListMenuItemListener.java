/*
 * Passes each toolbar menu item click to RankListActivity.onMenuItemClick and returns its boolean,
 * which tells the toolbar whether the click was handled.
 */
package com.garrorix.highgarden.ui.rank;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class RankListMenuItemListener implements Toolbar.OnMenuItemClickListener {
    private final RankListActivity activity;
    private RankListMenuItemListener(RankListActivity activity) {
        this.activity = activity;
    }
  public static Toolbar.OnMenuItemClickListener create(RankListActivity activity) {
    return new RankListMenuItemListener(activity);
  }
    @Override public boolean onMenuItemClick(MenuItem p0) {
        return activity.onMenuItemClick(p0);
    }
}
