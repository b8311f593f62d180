/*
 * Holds one attribute block of a restaurant detail: a style string, an optional description and a
 * payload wrapping a list of attributes, exposed under the Gson names style, desc and data. Style
 * and data must be non-null while desc may be null, and equals and hashCode mirror that.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RestaurantAttribute extends RestaurantAttribute {

  private final String style;

  private final RestaurantStyledModel.ModelDesc desc;

  private final RestaurantAttribute.AttributeData data;

  $AutoValue_RestaurantAttribute(
      String style,
      RestaurantStyledModel.ModelDesc desc,
      RestaurantAttribute.AttributeData data) {
    // Throws before storing, so no instance ever holds a null style or data.
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    this.desc = desc;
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

  @SerializedName("desc")
  @Override
  public RestaurantStyledModel.ModelDesc desc() {
    return desc;
  }

  @SerializedName("data")
  @Override
  public RestaurantAttribute.AttributeData data() {
    return data;
  }

  @Override
  public String toString() {
    return "RestaurantAttribute{"
        + "style=" + style + ", "
        + "desc=" + desc + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantAttribute) {
      RestaurantAttribute that = (RestaurantAttribute) o;
      // Compares through the accessors, so any RestaurantAttribute with the same values is equal.
      return (this.style.equals(that.style()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null desc adds 0 to the 1000003 multiply-XOR chain, matching equals, where two null descs
    // are equal.
    int h = 1;
    h *= 1000003;
    h ^= this.style.hashCode();
    h *= 1000003;
    h ^= (this.desc == null) ? 0 : this.desc.hashCode();
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

}
