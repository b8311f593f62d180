/*
 * Wraps the restaurants list as one required value: null is rejected at construction, and the
 * reference received is stored and returned as is.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RestaurantStyleModel_Data extends RestaurantStyleModel.Data {

  private final List<RestaurantStyleModel.Restaurant> restaurants;

  $AutoValue_RestaurantStyleModel_Data(
      List<RestaurantStyleModel.Restaurant> restaurants) {
    if (restaurants == null) {
      throw new NullPointerException("Null restaurants");
    }
    this.restaurants = restaurants;
  }

  @SerializedName("restaurants")
  @Override
  public List<RestaurantStyleModel.Restaurant> restaurants() {
    return restaurants;
  }

  @Override
  public String toString() {
    return "Data{"
        + "restaurants=" + restaurants
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RestaurantStyleModel.Data can match, because the other side is read through its
    // restaurants() accessor.
    if (o instanceof RestaurantStyleModel.Data) {
      RestaurantStyleModel.Data that = (RestaurantStyleModel.Data) o;
      return (this.restaurants.equals(that.restaurants()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For an empty list, whose hashCode is 1 under the List contract, h becomes 1000003 ^ 1 =
    // 1000002.
    int h = 1;
    h *= 1000003;
    h ^= this.restaurants.hashCode();
    return h;
  }

}
