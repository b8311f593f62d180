/*
 * Shared Rx Func1 that returns whatever the static CartPresenter.onRecommendError yields for the
 * received Throwable.
 */
package com.garrorix.highgarden.ui.cart;

final class ErrorFunction implements rx.functions.Func1 {
  private static final ErrorFunction INSTANCE = new ErrorFunction();

  private ErrorFunction() {
  }

  public static rx.functions.Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object throwable) {
    return CartPresenter.onRecommendError((Throwable) throwable);
  }
}
