/*
 * Describes the new-restaurant list response: the list itself, its share data and its title, each
 * with a Builder and a Gson adapter factory. The nested entry type orders restaurants by distance
 * through compareTo, so a sorted list puts the nearest first and those without a distance last.
 */
package com.garrorix.highgarden.data.api.model.restaurant;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 新餐厅页数的result.
 */
public abstract class NewRestaurantListResult {

  /**
   * Each call creates a new adapter bound to the given Gson.
   */
  public static TypeAdapter<NewRestaurantListResult> typeAdapter(Gson gson) {
    return new AutoValue_NewRestaurantListResult.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_NewRestaurantListResult.Builder();
  }

  @SerializedName("list")
  public abstract List<NewRestaurant> newRestaurants();

  /**
   * The type comes from the detail package's RestaurantBasic, not the RestaurantBasic in this
   * package.
   */
  @SerializedName("share")
  public abstract com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantBasic.ShareMessage shareMessage();

  @SerializedName("title")
  public abstract String title();

  public abstract Builder toBuilder();

  public abstract static class Builder {

    public abstract Builder newRestaurants(List<NewRestaurant> value);

    public abstract Builder shareMessage(com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantBasic.ShareMessage value);

    public abstract Builder title(String value);

    public abstract NewRestaurantListResult build();
  }

  /**
   * 新餐厅.
   */
  public abstract static class NewRestaurant implements Comparable<NewRestaurant> {

    /**
     * Returns a fresh entry adapter whose defaults are null for every property except lat and lng,
     * which are 0.0, so missing keys come back as those values.
     */
    public static TypeAdapter<NewRestaurant> typeAdapter(Gson gson) {
      return new AutoValue_NewRestaurantListResult_NewRestaurant.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
      return new $AutoValue_NewRestaurantListResult_NewRestaurant.Builder();
    }

    public abstract Integer distance();

    @SerializedName("img")
    public abstract String imageUrl();

    @SerializedName("enjoy_url")
    public abstract String enjoyUrl();

    @SerializedName("title")
    public abstract String restaurantName();

    @SerializedName("enjoy_url_text")
    public abstract String restaurantTag();

    @SerializedName("category")
    public abstract String category();

    /**
     * 餐厅人均
     */
    @SerializedName("average_spend")
    public abstract String average();

    /**
     * 纬度
     */
    @SerializedName("latitude")
    public abstract double lat();

    /**
     * 经度
     */
    @SerializedName("longitude")
    public abstract double lng();

    /**
     * 餐厅优惠描述
     */
    @SerializedName("discount_description")
    public abstract String restaurantPromotion();

    /**
     * 亮点
     */
    @SerializedName("light_spots")
    public abstract List<String> lightSpots();

    /**
     * 餐厅区域
     */
    @SerializedName("area")
    public abstract String area();

    @SerializedName("trace_meta")
    public abstract String traceMeta();

    public abstract Builder toBuilder();

    /**
     * Orders by ascending distance. For example, 120 against 300 gives -180, so the nearer
     * restaurant comes first. A restaurant without a distance sorts after one that has a distance,
     * and two restaurants without a distance compare as equal.
     */
    @Override
    public int compareTo(NewRestaurant another) {
      Integer lDistance = distance();
      Integer rDistance = another.distance();
      // Nulls are handled before the subtraction because unboxing a null Integer in lDistance -
      // rDistance would throw NullPointerException.
      if (lDistance == null || rDistance == null) {
        return lDistance == null ? (rDistance == null ? 0 : 1) : -1;
      }

      return lDistance - rDistance;
    }

    public abstract static class Builder {
      public abstract Builder distance(Integer value);

      public abstract Builder imageUrl(String value);

      public abstract Builder enjoyUrl(String value);

      public abstract Builder restaurantName(String value);

      public abstract Builder restaurantTag(String value);

      public abstract Builder category(String value);

      public abstract Builder average(String value);

      public abstract Builder lat(double value);

      public abstract Builder lng(double value);

      public abstract Builder restaurantPromotion(String value);

      public abstract Builder lightSpots(List<String> value);

      public abstract Builder area(String value);

      public abstract Builder traceMeta(String value);

      public abstract NewRestaurant build();
    }
  }
}
