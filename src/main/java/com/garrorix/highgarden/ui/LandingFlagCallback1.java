package com.garrorix.highgarden.ui;

/**
 * Passes each emitted value to LandingActivity as a Boolean; any other type throws
 * ClassCastException.
 */
final class LandingFlagCallback1 implements rx.functions.Action1 {

  private final LandingActivity activity;

  private LandingFlagCallback1(LandingActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(LandingActivity activity) {
    return new LandingFlagCallback1(activity);
  }

  @Override
  public void call(Object value) {
    LandingActivity.access$4600(activity,(java.lang.Boolean)value);

  }
}
