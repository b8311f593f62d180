/*
 * Receives location results for RestaurantListActivity and shows each street name. It reloads the
 * list only on the first fix or when the coordinates change, and it posts errors to the UI thread.
 */
package com.garrorix.highgarden.ui.restaurant.list;

import com.garrorix.android.core.location.CityLocation;

class LocationSubscriber extends rx.Subscriber {
  final RestaurantListActivity activity;


  LocationSubscriber(RestaurantListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNext(Object cityLocation) {
    onLocation((CityLocation) cityLocation);
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {
    activity.runOnUiThread(LocationErrorRunnable.create(this));
  }

  public void onLocation(CityLocation cityLocation) {
    activity.locationInfoView.setText(cityLocation.getStreet());
    // 第一次成功查询到地址 || 地址变化
    if (activity.lastLocation == null || activity.isLocationChanged(cityLocation)) {
      activity.lastLocation = cityLocation;
      activity.reloadList();
    }
  }
}
