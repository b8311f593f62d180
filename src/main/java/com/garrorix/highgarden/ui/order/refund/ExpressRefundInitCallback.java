/*
 * Links the query binder to the express refund screen: when binding finishes, onBound calls
 * ExpressRefundActivity.initialize on the held activity.
 */
package com.garrorix.highgarden.ui.order.refund;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

final class ExpressRefundInitCallback implements EnjoyLinkBinder.BindCallback {

  private final ExpressRefundActivity activity;

  private ExpressRefundInitCallback(ExpressRefundActivity activity) {
    this.activity = activity;
  }

  public static EnjoyLinkBinder.BindCallback create(ExpressRefundActivity activity) {
    return new ExpressRefundInitCallback(activity);
  }

  @Override
  public void onBound() {
    ExpressRefundActivity.initialize(activity);
  }
}
