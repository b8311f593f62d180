/*
 * Handles the location permission result. A true value starts location updates in the activity; a
 * false value shows a snackbar, anchored on the recycler view, that leads to settings.
 */
package com.garrorix.highgarden.ui.restaurant.list;

import com.garrorix.highgarden.util.AppUtils;

final class PermissionResultAction implements rx.functions.Action1 {
  private final RestaurantListActivity activity;

  private PermissionResultAction(RestaurantListActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(RestaurantListActivity activity) {
    return new PermissionResultAction(activity);
  }

  @Override
  public void call(Object o) {
    if ((Boolean) o) {
      activity.startLocating();
    } else {
      AppUtils.showSettingsSnackbar(activity.recyclerView, "定位服务需要的权限已被您拒绝", activity);
    }
  }
}
