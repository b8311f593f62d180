/*
 * Captures a RankListActivity and a raw List at creation; when run, it passes that same list to
 * updateRankListData. The field keeps the reference, so changes made to the list before run are
 * seen.
 */
package com.garrorix.highgarden.ui.rank;

import java.util.List;

final class RankListUpdateRunnable implements Runnable {
    private final RankListActivity activity;
    private final List list;
    private RankListUpdateRunnable(RankListActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }
  public static Runnable create(RankListActivity activity, List list) {
    return new RankListUpdateRunnable(activity, list);
  }
    @Override public void run() {
        activity.updateRankListData(list);
    }
}
