/*
 * Forwards each view click to the RankListActivity passed to create, handing the clicked view to
 * its onClick unchanged.
 */
package com.garrorix.highgarden.ui.rank;

import android.view.View;

final class RankListClickListener implements View.OnClickListener {
    private final RankListActivity activity;
    private RankListClickListener(RankListActivity activity) {
        this.activity = activity;
    }
  public static View.OnClickListener create(RankListActivity activity) {
    return new RankListClickListener(activity);
  }
    @Override public void onClick(View p0) {
        activity.onClick(p0);
    }
}
