/*
 * rx Action1 bound to one LandingActivity; it casts each emitted value to String and hands it,
 * with that activity, to LandingActivity.onChannelName.
 */
package com.garrorix.highgarden.ui;

final class LandingStringCallback implements rx.functions.Action1 {

  private final LandingActivity activity;

  private LandingStringCallback(LandingActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(LandingActivity activity) {
    return new LandingStringCallback(activity);
  }

  @Override
  public void call(Object text) {
    LandingActivity.onChannelName(activity,(String)text);

  }
}
