/*
 * Adapts an EnjoyLinkBinder bind callback so that the order list activity refreshes its content
 * once binding completes. The private constructor leaves create as the only way to build one, and
 * create returns it typed as the interface.
 */
package com.garrorix.highgarden.ui.order.list;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

final class RefreshActionCallback implements EnjoyLinkBinder.BindCallback {
  private final OrderListActivity activity;

  private RefreshActionCallback(OrderListActivity fragment) {
    this.activity = fragment;
  }

  public static EnjoyLinkBinder.BindCallback create(OrderListActivity activity) {
    return new RefreshActionCallback(activity);
  }

  @Override
  public void onBound() {
    activity.refreshContent();
  }
}
