/*
 * Pairs a style string with a Data payload under the JSON keys "style" and "data", and the
 * constructor requires both to be non-null. equals and hashCode compare and combine exactly these
 * two values.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_TipsStyleModel extends TipsStyleModel {

  private final String style;
  private final Data data;

  $AutoValue_TipsStyleModel(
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

  @Override
  @SerializedName(value = "style")
  public String style() {
    return style;
  }

  @Override
  @SerializedName(value = "data")
  public Data data() {
    return data;
  }

  @Override
  public String toString() {
    return "TipsStyleModel{"
        + "style=" + style + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TipsStyleModel) {
      TipsStyleModel that = (TipsStyleModel) o;
      // Both fields are guaranteed non-null by the constructor, so their equals and hashCode are
      // called without null checks.
      return (this.style.equals(that.style()))
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= style.hashCode();
    h *= 1000003;
    h ^= data.hashCode();
    return h;
  }
}
