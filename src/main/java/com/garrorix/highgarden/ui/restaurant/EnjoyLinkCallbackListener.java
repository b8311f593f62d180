/*
 * Turns EnjoyLinkBinder's bind-finished callback into a refresh of one RestaurantActivity. The
 * activity is captured at creation and kept as long as the callback lives, and onBound passes it
 * to the activity's static refresh helper.
 */
package com.garrorix.highgarden.ui.restaurant;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

final class EnjoyLinkCallbackListener implements EnjoyLinkBinder.BindCallback {
  private final RestaurantActivity activity;

  private EnjoyLinkCallbackListener(RestaurantActivity activity) {
    this.activity = activity;
  }

  public static EnjoyLinkBinder.BindCallback create(RestaurantActivity activity) {
    return new EnjoyLinkCallbackListener(activity);
  }

  @Override
  public void onBound() {
    RestaurantActivity.onRefresh(activity);
  }
}
