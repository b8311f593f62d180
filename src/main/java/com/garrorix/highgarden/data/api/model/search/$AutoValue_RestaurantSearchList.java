/*
 * Carries one page of restaurant search output: a required list of SmallRestaurant entries, plus
 * an optional type, title and filter condition, the last mapped from the JSON key condition.
 * Equality compares all four fields. The list is compared by its own equals, and each nullable
 * field matches only when both sides are null or equal.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.restaurant.SmallRestaurant;

import java.util.List;

abstract class $AutoValue_RestaurantSearchList extends RestaurantSearchList {

  private final List<SmallRestaurant> list;
  private final String type;
  private final String title;
  private final RestaurantSearchCondition searchCondition;

  $AutoValue_RestaurantSearchList(
      List<SmallRestaurant> list,
      String type,
      String title,
      RestaurantSearchCondition searchCondition) {
    // Only the list is required, and only null is rejected; an empty list is accepted.
    if (list == null) {
      throw new NullPointerException("Null list");
    }
    this.list = list;
    this.type = type;
    this.title = title;
    this.searchCondition = searchCondition;
  }

  @SerializedName(value = "list")
  @Override
  public List<SmallRestaurant> list() {
    return list;
  }

  @SerializedName(value = "type")
  @Override
  public String type() {
    return type;
  }

  @SerializedName(value = "title")
  @Override
  public String title() {
    return title;
  }

  /**
   * The JSON key condition differs from the accessor name searchCondition, so this annotation
   * alone ties the two together.
   */
  @SerializedName(value = "condition")
  @Override
  public RestaurantSearchCondition searchCondition() {
    return searchCondition;
  }

  @Override
  public String toString() {
    return "RestaurantSearchList{"
        + "list=" + list
        + ", type=" + type
        + ", title=" + title
        + ", searchCondition=" + searchCondition
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantSearchList) {
      RestaurantSearchList that = (RestaurantSearchList) o;
      // list can call equals directly because the constructor rejects null; type, title and
      // searchCondition go through null guards.
      return (this.list.equals(that.list()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.searchCondition == null) ? (that.searchCondition() == null) : this.searchCondition.equals(that.searchCondition()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.list.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    // The condition's hash comes from RestaurantSearchCondition.hashCode, so its nested sort and
    // area lists feed into this value.
    h ^= (searchCondition == null) ? 0 : this.searchCondition.hashCode();
    return h;
  }

}
