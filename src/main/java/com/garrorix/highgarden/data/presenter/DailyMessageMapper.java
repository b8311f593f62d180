package com.garrorix.highgarden.data.presenter;

/**
 * Turns the device id emitted in DailyMessageSubscriber's chain into the daily message request,
 * reading services from that subscriber's injected fields.
 */
final class DailyMessageMapper implements rx.functions.Func1 {
  private final DailyMessageSubscriber owner;

  private DailyMessageMapper(DailyMessageSubscriber owner) {
    this.owner = owner;
  }

  public static rx.functions.Func1 create(DailyMessageSubscriber owner) {
    return new DailyMessageMapper(owner);
  }

  // maps the device id to the daily message request
  @Override public Object call(Object o) {
    // The first argument is null when the user is logged in; otherwise it is 1 if the message was
    // shown today and 0 if not. For example, a logged-out user who already saw it today sends 1.
    return owner.userService.getDailyMessage(owner.userSession.isLoggedIn() ? null : Integer.valueOf(owner.dailyMessageManager.isShownToday() ? 1 : 0), (String) o,
        owner.cityManager.getCurrentCity().getCityId());
  }
}
