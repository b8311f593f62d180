/*
 * Stores the style, desc and data of a RestaurantAbout and gives it value semantics. The
 * constructor rejects a null style or data but accepts a null desc, and equals, hashCode and
 * toString follow the same rule by treating only desc as nullable. Subclasses build on this
 * storage and add JSON reading and writing.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_RestaurantAbout extends RestaurantAbout {

  private final String style;
  private final RestaurantStyledModel.ModelDesc desc;
  private final RestaurantAbout.AboutData data;

  $$AutoValue_RestaurantAbout(
      String style,
      RestaurantStyledModel.ModelDesc desc,
      RestaurantAbout.AboutData data) {
    // Style and data are required, and either one null throws before anything is stored; desc is
    // optional.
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
  @Override public String style() {
    return style;
  }

  @SerializedName("desc")
  @Override public RestaurantStyledModel.ModelDesc desc() {
    return desc;
  }

  @SerializedName("data")
  @Override public RestaurantAbout.AboutData data() {
    return data;
  }

  @Override
  public String toString() {
    return "RestaurantAbout{"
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
    // The match holds against any RestaurantAbout, read through its accessors, so another
    // implementation with equal fields compares equal.
    if (o instanceof RestaurantAbout) {
      RestaurantAbout that = (RestaurantAbout) o;
      return (this.style.equals(that.style()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is folded in the order style, desc, data by multiplying by 1000003 and
    // then XOR-ing; a null desc adds 0, so after the first step h equals 1000003 ^
    // style.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= style.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : desc.hashCode();
    h *= 1000003;
    h ^= data.hashCode();
    return h;
  }

}
