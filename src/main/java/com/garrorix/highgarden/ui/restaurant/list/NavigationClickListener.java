/*
 * Toolbar navigation click handler that forwards each tap to the activity's onBackPressed, so the
 * navigation icon behaves like the back key.
 */
package com.garrorix.highgarden.ui.restaurant.list;

import android.view.View;

final class NavigationClickListener implements View.OnClickListener {
  private final RestaurantListActivity activity;

  private NavigationClickListener(RestaurantListActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(RestaurantListActivity activity) {
    return new NavigationClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
