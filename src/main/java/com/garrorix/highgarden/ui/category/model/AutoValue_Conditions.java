/*
 * An immutable pair of a sort list and a category list, both required to be non-null, with equals,
 * hashCode and toString based on the two lists. ConditionsImpl extends it, and its JSON reader
 * feeds this constructor.
 */
package com.garrorix.highgarden.ui.category.model;

import com.garrorix.highgarden.data.api.model.restaurant.list.RestaurantListCondition;
import com.garrorix.highgarden.data.api.model.search.RestaurantConditionBasic;

import java.util.List;

abstract class AutoValue_Conditions extends CategoryCondition {

  private final List<RestaurantConditionBasic.Sort> sort;
  private final List<RestaurantListCondition.Category> category;

  AutoValue_Conditions(
      List<RestaurantConditionBasic.Sort> sort,
      List<RestaurantListCondition.Category> category) {
    // Rejecting null lists here lets equals and hashCode call methods on both fields without null
    // guards.
    if (sort == null) {
      throw new NullPointerException("Null sort");
    }
    this.sort = sort;
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
  }

  @com.google.gson.annotations.SerializedName("sort")
  @Override
  public List<RestaurantConditionBasic.Sort> getSort() {
    return sort;
  }

  @com.google.gson.annotations.SerializedName("category")
  @Override
  public List<RestaurantListCondition.Category> getCategory() {
    return category;
  }

  @Override
  public String toString() {
    return "Conditions{"
        + "sort=" + sort
        + ", category=" + category
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CategoryCondition and compares with List.equals, so the lists must hold equal
    // elements in the same order.
    if (o instanceof CategoryCondition) {
      CategoryCondition that = (CategoryCondition) o;
      return (this.sort.equals(that.getSort()))
           && (this.category.equals(that.getCategory()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the two list hashes by multiplying and XOR-ing, over the same fields that equals
    // compares.
    int h = 1;
    h *= 1000003;
    h ^= this.sort.hashCode();
    h *= 1000003;
    h ^= this.category.hashCode();
    return h;
  }

}
