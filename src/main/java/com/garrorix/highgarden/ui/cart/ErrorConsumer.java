/*
 * Shared, stateless Rx error callback that casts the object to Throwable and hands it to the
 * static CartPresenter.onUpdateError.
 */
package com.garrorix.highgarden.ui.cart;

final class ErrorConsumer implements rx.functions.Action1 {
  private static final ErrorConsumer INSTANCE = new ErrorConsumer();

  private ErrorConsumer() {
  }

  public static rx.functions.Action1 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
    CartPresenter.onUpdateError((Throwable) throwable);
  }
}
