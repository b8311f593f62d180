/*
 * EnjoyLinkBinder.BindCallback bound to one CreateOrderActivity; when the binder reports onBound
 * it calls the activity's init, so initialisation waits until binding has completed.
 */
package com.garrorix.highgarden.ui.order.create;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

final class CreateOrderActivityRefreshAction implements EnjoyLinkBinder.BindCallback {
  private final CreateOrderActivity activity;

  private CreateOrderActivityRefreshAction(CreateOrderActivity activity) {
    this.activity = activity;
  }

  public static EnjoyLinkBinder.BindCallback create(CreateOrderActivity activity) {
    return new CreateOrderActivityRefreshAction(activity);
  }

  @Override public void onBound() {
    activity.init();
  }
}
