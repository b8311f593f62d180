/*
 * Shared, stateless Rx error callback that casts the received object to Throwable and hands it to
 * the static AnimateCartButton.onError.
 */
package com.garrorix.highgarden.ui.cart;

final class AnimateCartErrorConsumer implements rx.functions.Action1 {
  private static final AnimateCartErrorConsumer INSTANCE = new AnimateCartErrorConsumer();

  private AnimateCartErrorConsumer() {
  }

  public static rx.functions.Action1 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
    AnimateCartButton.onError((Throwable) throwable);
  }
}
