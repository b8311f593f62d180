/*
 * Holds a search response: optional filter conditions, an optional list of SearchProductStyleModel
 * entries and an optional type string. None of the three fields is checked, so any of them may be
 * null. equals and hashCode guard each field, treating null as equal only to null and hashing it
 * as 0.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_SearchResult extends SearchResult {

  private final RestaurantSearchCondition conditions;
  private final List<SearchProductStyleModel> list;
  private final String type;

  $AutoValue_SearchResult(
      RestaurantSearchCondition conditions,
      List<SearchProductStyleModel> list,
      String type) {
    // Unlike RestaurantSearchList, even the list is stored unchecked here, so callers of list()
    // must handle null.
    this.conditions = conditions;
    this.list = list;
    this.type = type;
  }

  @SerializedName(value = "conditions")
  @Override
  public RestaurantSearchCondition conditions() {
    return conditions;
  }

  @SerializedName(value = "list")
  @Override
  public List<SearchProductStyleModel> list() {
    return list;
  }

  @SerializedName(value = "type")
  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "SearchResult{"
        + "conditions=" + conditions
        + ", list=" + list
        + ", type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchResult) {
      SearchResult that = (SearchResult) o;
      // A result with a null list is not equal to one with an empty list, because the guard
      // matches null only to null.
      return ((this.conditions == null) ? (that.conditions() == null) : this.conditions.equals(that.conditions()))
           && ((this.list == null) ? (that.list() == null) : this.list.equals(that.list()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (conditions == null) ? 0 : this.conditions.hashCode();
    h *= 1000003;
    h ^= (list == null) ? 0 : this.list.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    return h;
  }

}
