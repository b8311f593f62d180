/*
 * Holds a menu block's style string and its Data as immutable fields with value semantics. Both
 * are required: the constructor throws NullPointerException for a null style or a null data, which
 * lets equals and hashCode call their methods directly with no null checks.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_MenuStyleModel extends MenuStyleModel {

  private final String style;
  private final MenuStyleModel.Data data;

  $$AutoValue_MenuStyleModel(
      String style,
      MenuStyleModel.Data data) {
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    // Style is checked before data, so when both are null the exception message names style.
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
  public MenuStyleModel.Data data() {
    return data;
  }

  @Override
  public String toString() {
    return "MenuStyleModel{"
        + "style=" + style + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MenuStyleModel can match, since the other side is read through its accessors.
    if (o instanceof MenuStyleModel) {
      MenuStyleModel that = (MenuStyleModel) o;
      return (this.style.equals(that.style()))
           && (this.data.equals(that.data()));
    }
    return false;
  }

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
