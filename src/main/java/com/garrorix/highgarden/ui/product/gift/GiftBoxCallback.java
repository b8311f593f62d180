/*
 * Adapts a GiftBoxActivity to EnjoyLinkBinder's bind callback, running the activity's initViews
 * when onBound is called.
 */
package com.garrorix.highgarden.ui.product.gift;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

final class GiftBoxCallback implements EnjoyLinkBinder.BindCallback {
  private final GiftBoxActivity activity;

  private GiftBoxCallback(GiftBoxActivity activity) {
    this.activity = activity;
  }

  /**
   * The only way to build one, since the constructor is private.
   */
  public static EnjoyLinkBinder.BindCallback create(GiftBoxActivity activity) {
    return new GiftBoxCallback(activity);
  }

  @Override
  public void onBound() {
    activity.initViews();
  }
}
