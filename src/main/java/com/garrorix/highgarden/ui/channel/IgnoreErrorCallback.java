package com.garrorix.highgarden.ui.channel;

/**
 * One shared instance that holds no activity, so it can outlive any screen.
 */
final class IgnoreErrorCallback implements g.c.b_2 {
  private static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();

  private IgnoreErrorCallback() {
  }

  public static g.c.b_2 get() {
    return INSTANCE;
  }

  @Override
  public void call(Object error) {
    ChannelListActivity.onIgnoredError((Throwable) error);
  }
}
