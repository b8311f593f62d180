/*
 * Bundles the sort and area filter options for a restaurant search as two lists, either of which
 * may be null. Equality and hashing go through each list's own equals and hashCode, so the order
 * of options matters. A null list equals only another null, not an empty list.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RestaurantSearchCondition extends RestaurantSearchCondition {

  private final List<RestaurantConditionBasic.Sort> sort;
  private final List<RestaurantConditionBasic.Area> area;

  $AutoValue_RestaurantSearchCondition(
      List<RestaurantConditionBasic.Sort> sort,
      List<RestaurantConditionBasic.Area> area) {
    // Neither list is checked or copied, so callers of sort() and area() must handle null.
    this.sort = sort;
    this.area = area;
  }

  @SerializedName(value = "sort")
  @Override
  public List<RestaurantConditionBasic.Sort> sort() {
    return sort;
  }

  @SerializedName(value = "area")
  @Override
  public List<RestaurantConditionBasic.Area> area() {
    return area;
  }

  @Override
  public String toString() {
    return "RestaurantSearchCondition{"
        + "sort=" + sort
        + ", area=" + area
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantSearchCondition) {
      RestaurantSearchCondition that = (RestaurantSearchCondition) o;
      return ((this.sort == null) ? (that.sort() == null) : this.sort.equals(that.sort()))
           && ((this.area == null) ? (that.area() == null) : this.area.equals(that.area()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null list hashes as 0 while an empty list hashes as 1 under List.hashCode, so null and
    // empty also hash differently.
    h ^= (sort == null) ? 0 : this.sort.hashCode();
    h *= 1000003;
    h ^= (area == null) ? 0 : this.area.hashCode();
    return h;
  }

}
