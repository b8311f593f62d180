package com.garrorix.highgarden.ui;

/**
 * Passes each emitted value to LandingActivity as a Boolean; any other type throws
 * ClassCastException.
 */
final class LandingFlagCallback2 implements rx.functions.Action1 {

  private final LandingActivity activity;

  private LandingFlagCallback2(LandingActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(LandingActivity activity) {
    return new LandingFlagCallback2(activity);
  }

  @Override
  public void call(Object value) {
    LandingActivity.access$4900(activity,(java.lang.Boolean)value);

  }
}
