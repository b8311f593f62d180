/*
 * Pairs a style string with a SmallRestaurant payload as an immutable value; both fields are
 * required. Equality matches any RestaurantStyleModel with an equal style and restaurant, and
 * restaurant equality is left to SmallRestaurant's own equals.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.restaurant.SmallRestaurant;

abstract class $AutoValue_RestaurantStyleModel extends RestaurantStyleModel {

  private final String style;
  private final SmallRestaurant data;

  $AutoValue_RestaurantStyleModel(
      String style,
      SmallRestaurant data) {
    // Rejecting a null style or data here lets equals, hashCode and toString use both fields
    // without guards.
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @SerializedName(value = "style")
  @Override
  public String style() {
    return style;
  }

  @SerializedName(value = "data")
  @Override
  public SmallRestaurant data() {
    return data;
  }

  @Override
  public String toString() {
    return "RestaurantStyleModel{"
        + "style=" + style
        + ", data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantStyleModel) {
      RestaurantStyleModel that = (RestaurantStyleModel) o;
      return (this.style.equals(that.style()))
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Style and restaurant hashes are mixed in this order, so the same restaurant under two
    // different styles usually hashes differently.
    h ^= this.style.hashCode();
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

}
