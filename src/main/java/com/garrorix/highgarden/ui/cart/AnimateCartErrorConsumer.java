package com.garrorix.highgarden.ui.cart;

/**
 * Stateless; one shared instance relays errors to the static AnimateCartButton.onError.
 */
final class AnimateCartErrorConsumer implements g.c.b_2 {
  private static final AnimateCartErrorConsumer INSTANCE = new AnimateCartErrorConsumer();

  private AnimateCartErrorConsumer() {
  }

  public static g.c.b_2 instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
    AnimateCartButton.onError((Throwable) throwable);
  }
}
