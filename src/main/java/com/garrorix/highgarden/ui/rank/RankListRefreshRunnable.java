/*
 * Wraps a call to refresh on the RankListActivity given to create, so it can be run later by
 * anything that takes a Runnable.
 */
package com.garrorix.highgarden.ui.rank;

final class RankListRefreshRunnable implements Runnable {
    private final RankListActivity activity;
    private RankListRefreshRunnable(RankListActivity activity) {
        this.activity = activity;
    }
  public static Runnable create(RankListActivity activity) {
    return new RankListRefreshRunnable(activity);
  }
    @Override public void run() {
        activity.refresh();
    }
}
