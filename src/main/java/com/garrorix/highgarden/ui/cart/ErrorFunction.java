package com.garrorix.highgarden.ui.cart;

/**
 * Stateless shared instance; returns what CartPresenter.recoverFromError gives for the throwable.
 */
final class ErrorFunction implements g.c.e_2 {
  private static final ErrorFunction INSTANCE = new ErrorFunction();

  private ErrorFunction() {
  }

  public static g.c.e_2 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object throwable) {
    return CartPresenter.recoverFromError((Throwable) throwable);
  }
}
