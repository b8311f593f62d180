/*
 * Action1 bound to one ChannelListActivity that casts each emitted value to CityLocation and
 * passes it, with the activity, to ChannelListActivity.onLocationReceived; other value types fail
 * with ClassCastException.
 */
package com.garrorix.highgarden.ui.channel;

import com.garrorix.android.core.location.CityLocation;

final class ResultCallback implements rx.functions.Action1 {
  private final ChannelListActivity activity;

  private ResultCallback(ChannelListActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(ChannelListActivity activity) {
    return new ResultCallback(activity);
  }

  @Override
  public void call(Object location) {
    ChannelListActivity.onLocationReceived(activity, (CityLocation) location);
  }
}
