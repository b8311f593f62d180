/*
 * Adapts a PaymentActivity to an RxJava Action1 typed on IOException, so only I/O failures reach
 * call, which forwards them with the activity to PaymentActivity.handleIoError.
 */
package com.garrorix.highgarden.ui.order.payment;

import java.io.IOException;

import rx.functions.Action1;

final class ActivityIoErrorAction implements Action1<IOException> {

  private final PaymentActivity activity;

  private ActivityIoErrorAction(PaymentActivity activity) {
    this.activity = activity;
  }

  public static Action1<IOException> create(PaymentActivity activity) {
    return new ActivityIoErrorAction(activity);
  }

  @Override
  public void call(IOException throwable) {
    PaymentActivity.handleIoError(activity, throwable);
  }
}
