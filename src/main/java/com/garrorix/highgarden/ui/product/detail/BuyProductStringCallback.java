/*
 * An RxJava Action1 that casts each emitted value to String and shows it via
 * BuyProductFragment.showMessage for the captured fragment; a value that is not a String fails the
 * cast.
 */
package com.garrorix.highgarden.ui.product.detail;

final class BuyProductStringCallback implements rx.functions.Action1 {
  private final BuyProductFragment fragment;

  private BuyProductStringCallback(BuyProductFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(BuyProductFragment fragment) {
    return new BuyProductStringCallback(fragment);
  }

  @Override
  public void call(Object value) {
    BuyProductFragment.showMessage(fragment, (String) value);
  }
}
