/*
 * Rx success callback that casts each emitted object to String and passes it to the bound
 * presenter's onTokenLoaded; a non-String emission fails the cast.
 */
package com.garrorix.highgarden.ui.cart;

final class MessageConsumer implements rx.functions.Action1 {
  private final CartPresenter presenter;

  private MessageConsumer(CartPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(CartPresenter presenter) {
    return new MessageConsumer(presenter);
  }

  @Override
  public void call(Object message) {
    presenter.onTokenLoaded((String) message);
  }
}
