package com.garrorix.android.core.location;

public class LocationValidator {

  /**
   * Null, NaN, out-of-range or exactly zero coordinates fail, as does city id 1, which
   * defaultLocation uses.
   */
  public static boolean isValid(CityLocation location) {
    if (location == null) {
      return false;
    }
    double latitude = location.getLatitude();
    // valid latitude range is from -90.0 to +90.0
    if (latitude < (-90) || latitude > 90 || Double.isNaN(latitude) || latitude == 0) {
      return false;
    }

    double longitude = location.getLongitude();
    // valid longitude range is from -180.0 to +180.0
    if (longitude < (-180) || longitude > 180 || Double.isNaN(longitude) || longitude == 0) {
      return false;
    }

    // valid city id
    if (location.getCityId() == 1) {
      return false;
    }

    return true;
  }
}
