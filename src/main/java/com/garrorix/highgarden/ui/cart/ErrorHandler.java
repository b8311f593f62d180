package com.garrorix.highgarden.ui.cart;

/**
 * Goes to presenter.handleError, not handleThrowable as ThrowableConsumer does.
 */
final class ErrorHandler implements g.c.b_2 {
  private final CartPresenter presenter;

  private ErrorHandler(CartPresenter presenter) {
    this.presenter = presenter;
  }

  public static g.c.b_2 create(CartPresenter presenter) {
    return new ErrorHandler(presenter);
  }

  @Override
  public void call(Object throwable) {
    presenter.handleError((Throwable) throwable);
  }
}
