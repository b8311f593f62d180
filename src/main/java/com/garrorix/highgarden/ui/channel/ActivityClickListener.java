/*
 * Turns a ChannelListActivity into a click listener: each click is forwarded, with the held
 * activity and the clicked view, to the static ChannelListActivity.onViewClicked.
 */
package com.garrorix.highgarden.ui.channel;

import android.view.View;

final class ActivityClickListener implements View.OnClickListener {
  private final ChannelListActivity activity;

  private ActivityClickListener(ChannelListActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ChannelListActivity activity) {
    return new ActivityClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    ChannelListActivity.onViewClicked(activity, view);
  }
}
