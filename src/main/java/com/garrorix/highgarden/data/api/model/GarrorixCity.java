/*
 * Holds a city id and name, filled from JSON by the Gson field names and passed between Android
 * components as a Parcelable. Identity rests on the id alone: equals and hashCode ignore the name,
 * and createWithDefault builds the fallback city from the two constants.
 */
package com.garrorix.highgarden.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class GarrorixCity implements Parcelable {

  public static final int DEFAULT_CITY_ID = 1;
  public static final String DEFAULT_CITY_NAME = "选择城市";

  public static final Creator<GarrorixCity> CREATOR = new Creator<GarrorixCity>() {
    @Override
    public GarrorixCity createFromParcel(Parcel source) {
      return new GarrorixCity(source);
    }

    @Override
    public GarrorixCity[] newArray(int size) {
      return new GarrorixCity[size];
    }
  };

  @SerializedName("city_id")
  private final int cityId;

  @SerializedName("city_name")
  private final String cityName;

  public GarrorixCity(int cityId, String cityName) {
    this.cityId = cityId;
    this.cityName = cityName;
  }

  /**
   * Reads the id first and then the name, the same order writeToParcel writes them; swapping
   * either side would shift every value.
   */
  private GarrorixCity(Parcel in) {
    this.cityId = in.readInt();
    this.cityName = in.readString();
  }

  public static GarrorixCity createWithDefault() {
    return new GarrorixCity(DEFAULT_CITY_ID, DEFAULT_CITY_NAME);
  }

  public String getCityName() {
    return cityName;
  }

  public int getCityId() {
    return cityId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.cityId);
    dest.writeString(this.cityName);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    GarrorixCity that = (GarrorixCity) o;

    // The name takes no part, so two cities with id 1 but different names compare equal; hashCode
    // returns the same id to stay consistent with this.
    return cityId == that.cityId;
  }

  @Override
  public int hashCode() {
    return cityId;
  }
}
