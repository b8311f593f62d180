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
    // The argument must be a g.k; any other type throws ClassCastException.
    LandingActivity.access$6200(activity,(rx.Subscriber)subscriber);

  }
}
