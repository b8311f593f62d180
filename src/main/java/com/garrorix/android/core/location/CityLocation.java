/*
 * Immutable city-level location made of coordinates, a numeric city id, a city name and an
 * optional street. Both strings pass through StringUtils.normalize. defaultLocation gives zero
 * coordinates, city id 1 and a fixed label, which LocationValidator rejects on each of the three
 * counts.
 */
package com.garrorix.android.core.location;

import com.garrorix.android.common.util.StringUtils;

/**
 * The location info of a city.
 */
public final class CityLocation {
  private final double latitude;
  private final double longitude;
  private final int cityId;
  private final String cityName;
  private final String street;

  public static CityLocation defaultLocation() {
    return new CityLocation(0, 0, 1, "选择城市", null);
  }

  /**
   * Street is passed as null and then normalized like the city name.
   */
  public CityLocation(double latitude, double longitude, int cityId, String cityName) {
    this(latitude, longitude, cityId, cityName, null);
  }

  public CityLocation(double latitude, double longitude, int cityId, String cityName, String street) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.cityId = cityId;
    this.cityName = StringUtils.normalize(cityName);
    this.street = StringUtils.normalize(street);
  }

  public int getCityId() {
    return cityId;
  }

  public String getCityName() {
    return cityName;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public String getStreet() {
    return street;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("latitude: ").append(latitude)
      .append(" longitude: ").append(longitude)
      .append(" street: ").append(street)
      .append(" city id: ").append(cityId)
      .append(" city name: ").append(cityName)
      .append(" street: ").append(street);
    return sb.toString();
  }
}
