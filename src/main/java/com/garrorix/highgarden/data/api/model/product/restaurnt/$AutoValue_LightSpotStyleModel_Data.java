/*
 * Wraps a required, non-null list of Light entries whose key is lights. The list is stored as
 * passed.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_LightSpotStyleModel_Data extends LightSpotStyleModel.Data {
  private final List<LightSpotStyleModel.Light> lightSpot;

  $AutoValue_LightSpotStyleModel_Data(
      List<LightSpotStyleModel.Light> lightSpot) {
    if (lightSpot == null) {
      throw new NullPointerException("Null lightSpot");
    }
    this.lightSpot = lightSpot;
  }

  @Override
  @SerializedName("lights")
  public List<LightSpotStyleModel.Light> lightSpot() {
    return lightSpot;
  }

  @Override
  public String toString() {
    return "Data{"
        + "lightSpot=" + lightSpot
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LightSpotStyleModel.Data is accepted, and the lists must match element by element in
    // order.
    if (o instanceof LightSpotStyleModel.Data) {
      LightSpotStyleModel.Data that = (LightSpotStyleModel.Data) o;
      return (this.lightSpot.equals(that.lightSpot()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.lightSpot.hashCode();
    return h;
  }

}
