package com.garrorix.highgarden.ui;

final class LandingUserCallback implements rx.Observable.OnSubscribe {

  private final LandingActivity activity;

  private LandingUserCallback(LandingActivity activity) {
    this.activity = activity;
  }

  public static rx.Observable.OnSubscribe create(LandingActivity activity) {
    return new LandingUserCallback(activity);
  }

  @Override
  public void call(Object subscriber) {
    // The argument must be an rx.Subscriber; any other type throws ClassCastException.
    LandingActivity.emitChannelName(activity,(rx.Subscriber)subscriber);

  }
}
