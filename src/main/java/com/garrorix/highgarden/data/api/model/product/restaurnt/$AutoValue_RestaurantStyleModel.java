/*
 * Pairs a style string with a nested Data value, and both are required. The constructor throws
 * NullPointerException if either is null. Equality and hashing compare the two in order: style,
 * then data.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RestaurantStyleModel extends RestaurantStyleModel {

  private final String style;
  private final Data data;

  $AutoValue_RestaurantStyleModel(
      String style,
      Data data) {
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @SerializedName("style")
  @Override
  public String style() {
    return style;
  }

  @SerializedName("data")
  @Override
  public Data data() {
    return data;
  }

  @Override
  public String toString() {
    return "RestaurantStyleModel{"
        + "style=" + style + ", "
        + "data=" + data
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

  /**
   * Each step multiplies by 1000003 and XORs in the next field's hash, so swapping the style and
   * data hashes gives a different result, and int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.style.hashCode();
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

}
