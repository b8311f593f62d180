/*
 * Posted to the UI thread after a location failure; it writes the failure text into the activity's
 * location label, which it reaches through the subscriber.
 */
package com.garrorix.highgarden.ui.restaurant.list;

final class LocationErrorRunnable implements Runnable {
  private final LocationSubscriber subscriber;

  private LocationErrorRunnable(LocationSubscriber subscriber) {
    this.subscriber = subscriber;
  }

  public static Runnable create(LocationSubscriber subscriber) {
    return new LocationErrorRunnable(subscriber);
  }

  @Override
  public void run() {
    subscriber.activity.locationInfoView.setText("定位失败，点击重试");
  }
}
