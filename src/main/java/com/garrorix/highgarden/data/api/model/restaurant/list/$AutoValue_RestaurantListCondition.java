/*
 * Immutable value for the filter choices of a restaurant list: sort options, areas and categories.
 * None of the three lists is checked, so any of them may be null. equals and hashCode treat null
 * as a value distinct from an empty list.
 */
package com.garrorix.highgarden.data.api.model.restaurant.list;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.search.RestaurantConditionBasic;

import java.util.List;

abstract class $AutoValue_RestaurantListCondition extends RestaurantListCondition {

  private final List<RestaurantConditionBasic.Sort> sort;
  private final List<RestaurantConditionBasic.Area> area;
  private final List<Category> category;

  $AutoValue_RestaurantListCondition(
      List<RestaurantConditionBasic.Sort> sort,
      List<RestaurantConditionBasic.Area> area,
      List<Category> category) {
    // The lists are stored as given, without copying. Later changes a caller makes to a passed
    // list show through the accessors and change equals and hashCode results.
    this.sort = sort;
    this.area = area;
    this.category = category;
  }

  @SerializedName("sort")
  @Override
  public List<RestaurantConditionBasic.Sort> sort() {
    return sort;
  }

  @SerializedName("area")
  @Override
  public List<RestaurantConditionBasic.Area> area() {
    return area;
  }

  @SerializedName("category")
  @Override
  public List<Category> category() {
    return category;
  }

  @Override
  public String toString() {
    return "RestaurantListCondition{"
        + "sort=" + sort + ", "
        + "area=" + area + ", "
        + "category=" + category +
        "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantListCondition) {
      RestaurantListCondition that = (RestaurantListCondition) o;
      return ((this.sort == null) ? (that.sort() == null) : this.sort.equals(that.sort()))
           && ((this.area == null) ? (that.area() == null) : this.area.equals(that.area()))
           && ((this.category == null) ? (that.category() == null) : this.category.equals(that.category()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With all three lists null, every XOR adds 0. The hash is then three factors of 1000003
    // multiplied in int arithmetic with wrap-around, a fixed value shared by every all-null
    // condition.
    int h = 1;
    h *= 1000003;
    h ^= (sort == null) ? 0 : this.sort.hashCode();
    h *= 1000003;
    h ^= (area == null) ? 0 : this.area.hashCode();
    h *= 1000003;
    h ^= (category == null) ? 0 : this.category.hashCode();
    return h;
  }

}
