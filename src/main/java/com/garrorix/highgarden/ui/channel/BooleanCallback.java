/*
 * Wraps a ChannelListActivity as an RxJava Action1 that casts each emitted value to Boolean and
 * passes it, with the activity, to ChannelListActivity.onBooleanResult.
 */
package com.garrorix.highgarden.ui.channel;

final class BooleanCallback implements rx.functions.Action1 {
  private final ChannelListActivity activity;

  private BooleanCallback(ChannelListActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(ChannelListActivity activity) {
    return new BooleanCallback(activity);
  }

  @Override
  public void call(Object result) {
    ChannelListActivity.onBooleanResult(activity, (Boolean) result);
  }
}
