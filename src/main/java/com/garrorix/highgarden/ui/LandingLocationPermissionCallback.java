/*
 * Wraps a LandingActivity in an RxJava 1 Action1. Its call forwards each location-permission
 * result, together with that activity, to the static onLocationPermissionResult.
 */
package com.garrorix.highgarden.ui;

/**
 * Passes each emitted value to LandingActivity as a Boolean; any other type throws
 * ClassCastException.
 */
final class LandingLocationPermissionCallback implements rx.functions.Action1 {

  private final LandingActivity activity;

  private LandingLocationPermissionCallback(LandingActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns a new instance that holds a strong reference to the activity.
   */
  public static rx.functions.Action1 create(LandingActivity activity) {
    return new LandingLocationPermissionCallback(activity);
  }

  @Override
  public void call(Object value) {
    LandingActivity.onLocationPermissionResult(activity,(java.lang.Boolean)value);

  }
}
