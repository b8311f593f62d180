package com.garrorix.highgarden.ui;

final class LandingUserCallback implements g.e_2.a_2 {

  private final LandingActivity activity;

  private LandingUserCallback(LandingActivity activity) {
    this.activity = activity;
  }

  public static g.e_2.a_2 create(LandingActivity activity) {
    return new LandingUserCallback(activity);
  }

  @Override
  public void call(Object subscriber) {
    // The argument must be a g.k; any other type throws ClassCastException.
    LandingActivity.access$6200(activity,(g.k)subscriber);

  }
}
