/*
 * Wraps a ChannelListActivity as an RxJava Action1 for errors, casting each value to Throwable and
 * forwarding it with the activity to ChannelListActivity.onError.
 */
package com.garrorix.highgarden.ui.channel;

final class ErrorCallback implements rx.functions.Action1 {
  private final ChannelListActivity activity;

  private ErrorCallback(ChannelListActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(ChannelListActivity activity) {
    return new ErrorCallback(activity);
  }

  @Override
  public void call(Object error) {
    ChannelListActivity.onError(activity, (Throwable) error);
  }
}
