/*
 * RxJava Action1 that hands an error to UserPassCodeActivity.onError for the captured activity.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

final class UserPassCodeErrorAction implements rx.functions.Action1 {
  private final UserPassCodeActivity activity;

  private UserPassCodeErrorAction(UserPassCodeActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(UserPassCodeActivity activity) {
    return new UserPassCodeErrorAction(activity);
  }

  @Override
  public void call(Object throwable) {
    // The raw Action1 receives an Object, so a non-Throwable argument fails this cast with a
    // ClassCastException.
    UserPassCodeActivity.onError(activity, (Throwable) throwable);
  }
}
