/*
 * One shared, stateless Action1 that casts each error to Throwable and hands it to the static
 * ChannelListActivity.onIgnoredError, with no activity attached.
 */
package com.garrorix.highgarden.ui.channel;

final class IgnoreErrorCallback implements rx.functions.Action1 {
  private static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();

  private IgnoreErrorCallback() {
  }

  public static rx.functions.Action1 get() {
    return INSTANCE;
  }

  @Override
  public void call(Object error) {
    ChannelListActivity.onIgnoredError((Throwable) error);
  }
}
