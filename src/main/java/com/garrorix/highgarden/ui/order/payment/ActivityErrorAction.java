/*
 * Adapts a PaymentActivity to an RxJava Action1, so any Throwable passed to call is handed, with
 * that activity, to the static PaymentActivity.handleError.
 */
package com.garrorix.highgarden.ui.order.payment;

import rx.functions.Action1;

final class ActivityErrorAction implements Action1<Throwable> {

  private final PaymentActivity activity;

  private ActivityErrorAction(PaymentActivity activity) {
    this.activity = activity;
  }

  public static Action1<Throwable> create(PaymentActivity activity) {
    return new ActivityErrorAction(activity);
  }

  @Override
  public void call(Throwable throwable) {
    PaymentActivity.handleError(activity, throwable);
  }
}
