/*
 * Runs when EnjoyLinkBinder reports that binding is done. It sets up the views, applies the
 * defaults from the bound query values, attaches the presenter, and then loads the first page,
 * which needs the attached presenter.
 */
package com.garrorix.highgarden.ui.restaurant.list;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

final class ReadyCallback implements EnjoyLinkBinder.BindCallback {
  private final RestaurantListActivity activity;

  private ReadyCallback(RestaurantListActivity activity) {
    this.activity = activity;
  }

  public static EnjoyLinkBinder.BindCallback create(RestaurantListActivity activity) {
    return new ReadyCallback(activity);
  }

  @Override
  public void onBound() {
    activity.setupViews();
    activity.initDefaults();
    activity.presenter.attachView(activity);
    activity.reloadList();
  }
}
