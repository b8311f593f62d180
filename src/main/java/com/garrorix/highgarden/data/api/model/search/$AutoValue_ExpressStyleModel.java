/*
 * Pairs a style string with a SimpleProduct payload as an immutable value; both fields are
 * required. Equality matches any ExpressStyleModel whose style and product are equal, and product
 * equality is left to SimpleProduct's own equals.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.SimpleProduct;

abstract class $AutoValue_ExpressStyleModel extends ExpressStyleModel {

  private final String style;
  private final SimpleProduct data;

  $AutoValue_ExpressStyleModel(
      String style,
      SimpleProduct data) {
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    // A null product fails fast here instead of at the first equals, hashCode or toString call.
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
  public SimpleProduct data() {
    return data;
  }

  @Override
  public String toString() {
    // The product part of this string comes from SimpleProduct's own toString.
    return "ExpressStyleModel{"
        + "style=" + style
        + ", data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExpressStyleModel) {
      ExpressStyleModel that = (ExpressStyleModel) o;
      return (this.style.equals(that.style()))
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Style is hashed first, so swapping which values sit in style and data would change the
    // result.
    h ^= this.style.hashCode();
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

}
