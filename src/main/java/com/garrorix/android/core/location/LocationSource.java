package com.garrorix.android.core.location;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * Provide locations of user.
 */
public interface LocationSource {

  /**
   * Request the current user location.
   *
   * @param locationListener used to receive a location.
   */
  Subscription requestLocation(Subscriber<CityLocation> locationListener);

  /**
   * Stop requesting location update.
   */
  void stop();

  /**
   * Refresh the stored location from a new fix.
   */
  void updateLocation();

  CityLocation getLocation();

  Observable<CityLocation> locationStream();
}
