/*
 * Immutable holder for the list of light spots read from the JSON key "lights". That one required
 * list is the only input to equals, hashCode and toString.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ProductExpressLightSpotStyleModel_ExpressLightSpotData extends ProductExpressLightSpotStyleModel.ExpressLightSpotData {

  private final List<LightSpot> lightSpots;

  $AutoValue_ProductExpressLightSpotStyleModel_ExpressLightSpotData(
      List<LightSpot> lightSpots) {
    // A null list fails fast here because equals and hashCode use lightSpots directly. An empty
    // list is accepted, and the reference is stored as passed.
    if (lightSpots == null) {
      throw new NullPointerException("Null lightSpots");
    }
    this.lightSpots = lightSpots;
  }

  @SerializedName(value = "lights")
  @Override
  public List<LightSpot> lightSpots() {
    return lightSpots;
  }

  @Override
  public String toString() {
    return "ExpressLightSpotData{"
        + "lightSpots=" + lightSpots
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductExpressLightSpotStyleModel.ExpressLightSpotData) {
      ProductExpressLightSpotStyleModel.ExpressLightSpotData that = (ProductExpressLightSpotStyleModel.ExpressLightSpotData) o;
      return (this.lightSpots.equals(that.lightSpots()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Equal lists give equal hashes because a List's hash depends only on its elements and their
    // order.
    int h = 1;
    h *= 1000003;
    h ^= lightSpots.hashCode();
    return h;
  }

}
