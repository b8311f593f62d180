/*
 * Rx error callback bound to one presenter; it casts the received object to Throwable and passes
 * it to that presenter's onTokenError.
 */
package com.garrorix.highgarden.ui.cart;

final class ThrowableConsumer implements rx.functions.Action1 {
  private final CartPresenter presenter;

  private ThrowableConsumer(CartPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(CartPresenter presenter) {
    return new ThrowableConsumer(presenter);
  }

  @Override
  public void call(Object throwable) {
    presenter.onTokenError((Throwable) throwable);
  }
}
