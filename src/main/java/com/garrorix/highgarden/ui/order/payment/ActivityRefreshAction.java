/*
 * Wraps a PaymentActivity as an EnjoyLinkBinder.BindCallback; when the binder reports onBound, the
 * wrapped activity runs refreshOrder, so the order is reloaded after binding.
 */
package com.garrorix.highgarden.ui.order.payment;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

final class ActivityRefreshAction implements EnjoyLinkBinder.BindCallback {

  private final PaymentActivity activity;

  private ActivityRefreshAction(PaymentActivity activity) {
    this.activity = activity;
  }

  public static EnjoyLinkBinder.BindCallback create(PaymentActivity activity) {
    return new ActivityRefreshAction(activity);
  }

  @Override
  public void onBound() {
    activity.refreshOrder();
  }
}
