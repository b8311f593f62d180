/*
 * Wraps the list of recommend items, which Gson reads from the JSON key "list". Construction
 * rejects a null list, and equality and hashing go straight to the list, so two wrappers match
 * when their lists hold equal items in the same order.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RestaurantRecommend_RecommendData extends RestaurantRecommend.RecommendData {

  private final List<RestaurantRecommend.RecommendItem> recommends;

  $AutoValue_RestaurantRecommend_RecommendData(
      List<RestaurantRecommend.RecommendItem> recommends) {
    if (recommends == null) {
      throw new NullPointerException("Null recommends");
    }
    // The reference is stored as given, with no copy made here, so later changes to the caller's
    // list show through recommends().
    this.recommends = recommends;
  }

  @SerializedName("list")
  @Override
  public List<RestaurantRecommend.RecommendItem> recommends() {
    return recommends;
  }

  @Override
  public String toString() {
    return "RecommendData{"
        + "recommends=" + recommends
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantRecommend.RecommendData) {
      RestaurantRecommend.RecommendData that = (RestaurantRecommend.RecommendData) o;
      return (this.recommends.equals(that.recommends()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For a list whose hashCode is L, the result is 1000003 ^ L.
    int h = 1;
    h *= 1000003;
    h ^= this.recommends.hashCode();
    return h;
  }

}
