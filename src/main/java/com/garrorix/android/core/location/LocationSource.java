package com.garrorix.android.core.location;

import g.e_2;
import g.k;
import g.l;

/**
 * Provide locations of user.
 */
public interface LocationSource {

  /**
   * Request the current user location.
   *
   * @param locationListener used to receive a location.
   */
  l requestLocation(k<CityLocation> locationListener);

  /**
   * Stop requesting location update.
   */
  void stop();

  CityLocation getLocation();

  e_2<CityLocation> locationStream();
}
