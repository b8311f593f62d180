/*
 * Turns a LandingActivity into an RxJava 1 Action1. Every emitted phone-permission result goes to
 * the static onPhonePermissionResult along with that activity.
 */
package com.garrorix.highgarden.ui;

/**
 * Passes each emitted value to LandingActivity as a Boolean; any other type throws
 * ClassCastException.
 */
final class LandingPhonePermissionCallback implements rx.functions.Action1 {

  private final LandingActivity activity;

  private LandingPhonePermissionCallback(LandingActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this is the only way to build one.
   */
  public static rx.functions.Action1 create(LandingActivity activity) {
    return new LandingPhonePermissionCallback(activity);
  }

  @Override
  public void call(Object value) {
    LandingActivity.onPhonePermissionResult(activity,(java.lang.Boolean)value);

  }
}
