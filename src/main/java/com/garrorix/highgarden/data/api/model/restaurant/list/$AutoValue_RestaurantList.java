/*
 * Immutable value for one restaurant list result. Its restaurant list is required, and it carries
 * an optional type, title, filter condition, faceless tag attributes and banner data.
 * SerializedName maps restaurantListCondition to "condition" and bannerData to "banner". equals,
 * hashCode and toString delegate to the nested values, such as RestaurantListCondition and
 * RestaurantBannerData, so a list's equality depends on theirs.
 */
package com.garrorix.highgarden.data.api.model.restaurant.list;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.localcategory.CategoryTag;
import com.garrorix.highgarden.data.api.model.restaurant.SmallRestaurant;

import java.util.List;

abstract class $AutoValue_RestaurantList extends RestaurantList {

  private final List<SmallRestaurant> list;
  private final String type;
  private final String title;
  private final RestaurantListCondition restaurantListCondition;
  private final List<CategoryTag.CategoryTagAttribute> faceless;
  private final RestaurantBannerData bannerData;

  $AutoValue_RestaurantList(
      List<SmallRestaurant> list,
      String type,
      String title,
      RestaurantListCondition restaurantListCondition,
      List<CategoryTag.CategoryTagAttribute> faceless,
      RestaurantBannerData bannerData) {
    // Only list is required. An empty list passes this check, so a result with no restaurants is
    // valid, while a missing list fails here.
    if (list == null) {
      throw new NullPointerException("Null list");
    }
    this.list = list;
    this.type = type;
    this.title = title;
    this.restaurantListCondition = restaurantListCondition;
    this.faceless = faceless;
    this.bannerData = bannerData;
  }

  @SerializedName("list")
  @Override
  public List<SmallRestaurant> list() {
    return list;
  }

  @SerializedName("type")
  @Override
  public String type() {
    return type;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("condition")
  @Override
  public RestaurantListCondition restaurantListCondition() {
    return restaurantListCondition;
  }

  @SerializedName("faceless")
  @Override
  public List<CategoryTag.CategoryTagAttribute> faceless() {
    return faceless;
  }

  @SerializedName("banner")
  @Override
  public RestaurantBannerData bannerData() {
    return bannerData;
  }

  @Override
  public String toString() {
    // Each nested value's toString is called, so the output includes the whole restaurant list and
    // banner data, and null fields print as "null".
    return "RestaurantList{"
        + "list=" + list + ", "
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "restaurantListCondition=" + restaurantListCondition + ", "
        + "faceless=" + faceless + ", "
        + "bannerData=" + bannerData +
        "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantList) {
      RestaurantList that = (RestaurantList) o;
      // list is compared first with no null guard because the constructor forbids null. Each of
      // the five optional fields treats two nulls as equal and null against non-null as unequal.
      return (this.list.equals(that.list()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.restaurantListCondition == null) ? (that.restaurantListCondition() == null) : this.restaurantListCondition.equals(that.restaurantListCondition()))
           && ((this.faceless == null) ? (that.faceless() == null) : this.faceless.equals(that.faceless()))
           && ((this.bannerData == null) ? (that.bannerData() == null) : this.bannerData.equals(that.bannerData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // All six fields are folded in declaration order, and any null optional field contributes 0
    // after its multiply step.
    int h = 1;
    h *= 1000003;
    h ^= this.list.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (restaurantListCondition == null) ? 0 : this.restaurantListCondition.hashCode();
    h *= 1000003;
    h ^= (faceless == null) ? 0 : this.faceless.hashCode();
    h *= 1000003;
    h ^= (bannerData == null) ? 0 : this.bannerData.hashCode();
    return h;
  }

}
