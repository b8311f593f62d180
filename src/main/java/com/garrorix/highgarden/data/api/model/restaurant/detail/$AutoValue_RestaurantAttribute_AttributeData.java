/*
 * Wraps the attribute list of an attribute block under the Gson name list.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RestaurantAttribute_AttributeData extends RestaurantAttribute.AttributeData {

  private final List<RestaurantAttribute.AttributeList> list;

  $AutoValue_RestaurantAttribute_AttributeData(
      List<RestaurantAttribute.AttributeList> list) {
    // A null list throws; an empty one is accepted.
    if (list == null) {
      throw new NullPointerException("Null list");
    }
    this.list = list;
  }

  @SerializedName("list")
  @Override
  public List<RestaurantAttribute.AttributeList> list() {
    return list;
  }

  @Override
  public String toString() {
    return "AttributeData{"
        + "list=" + list
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantAttribute.AttributeData) {
      RestaurantAttribute.AttributeData that = (RestaurantAttribute.AttributeData) o;
      // Delegates to List.equals, so element order and each element count.
      return (this.list.equals(that.list()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: an empty list hashes to 1 by the List contract, giving 1000003 XOR 1, which is
    // 1000002.
    int h = 1;
    h *= 1000003;
    h ^= this.list.hashCode();
    return h;
  }

}
