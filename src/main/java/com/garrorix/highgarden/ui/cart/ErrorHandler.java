/*
 * Rx error callback bound to one presenter; it casts the received object to Throwable and passes
 * it to that presenter's onDeleteError.
 */
package com.garrorix.highgarden.ui.cart;

final class ErrorHandler implements rx.functions.Action1 {
  private final CartPresenter presenter;

  private ErrorHandler(CartPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(CartPresenter presenter) {
    return new ErrorHandler(presenter);
  }

  @Override
  public void call(Object throwable) {
    presenter.onDeleteError((Throwable) throwable);
  }
}
