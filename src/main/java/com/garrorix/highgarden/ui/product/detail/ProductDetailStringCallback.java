/*
 * Raw Action1 that passes each event to ProductDetailActivity.showMessage. The cast means a
 * non-String event throws ClassCastException, while a null event reaches showMessage as null.
 */
package com.garrorix.highgarden.ui.product.detail;

import rx.functions.Action1;

final class ProductDetailStringCallback implements Action1 {
  private final ProductDetailActivity activity;

  private ProductDetailStringCallback(ProductDetailActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ProductDetailActivity activity) {
    return new ProductDetailStringCallback(activity);
  }

  @Override
  public void call(Object event) {
    activity.showMessage((String) event);
  }
}
