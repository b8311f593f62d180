/*
 * Immutable wrapper around the list of NearList entries, under the JSON key "list". The list is
 * required and is stored by reference as passed in.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RestaurantNear_NearData extends RestaurantNear.NearData {

  private final List<RestaurantNear.NearList> list;

  $AutoValue_RestaurantNear_NearData(
      List<RestaurantNear.NearList> list) {
    // A null list throws here, so list() never returns null. An empty list is accepted.
    if (list == null) {
      throw new NullPointerException("Null list");
    }
    this.list = list;
  }

  @SerializedName("list")
  @Override
  public List<RestaurantNear.NearList> list() {
    return list;
  }

  @Override
  public String toString() {
    return "NearData{"
        + "list=" + list
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantNear.NearData) {
      RestaurantNear.NearData that = (RestaurantNear.NearData) o;
      // Delegates to List.equals, which requires the same elements in the same order.
      return (this.list.equals(that.list()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.list.hashCode();
    return h;
  }

}
