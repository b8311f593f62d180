/*
 * Runnable bound to one ChannelListActivity; each run calls the static ChannelListActivity.refresh
 * with that activity, on whatever thread runs it.
 */
package com.garrorix.highgarden.ui.channel;

final class RefreshRunnable implements Runnable {
  private final ChannelListActivity activity;

  private RefreshRunnable(ChannelListActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(ChannelListActivity activity) {
    return new RefreshRunnable(activity);
  }

  @Override
  public void run() {
    ChannelListActivity.refresh(activity);
  }
}
