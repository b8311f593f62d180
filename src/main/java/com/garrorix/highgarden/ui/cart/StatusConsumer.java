/*
 * Rx success callback bound to one AnimateCartButton; it casts each emitted object to CartStatus
 * and passes it to updateStatus.
 */
package com.garrorix.highgarden.ui.cart;

import com.garrorix.highgarden.data.api.model.CartStatus;

final class StatusConsumer implements rx.functions.Action1 {
  private final AnimateCartButton button;

  private StatusConsumer(AnimateCartButton button) {
    this.button = button;
  }

  public static rx.functions.Action1 create(AnimateCartButton button) {
    return new StatusConsumer(button);
  }

  @Override
  public void call(Object statusObj) {
    button.updateStatus((CartStatus) statusObj);
  }
}
