/*
 * Value class pairing a required style string with optional FilterListData. The constructor
 * rejects a null style, so equals compares style directly and guards only data. hashCode mixes
 * style and then data, with 0 for null data.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ExpressProductCategory_FilterList extends ExpressProductCategory.FilterList {

  private final String style;
  private final ExpressProductCategory.FilterListData data;

  $AutoValue_ExpressProductCategory_FilterList(
      String style,
      ExpressProductCategory.FilterListData data) {
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    // data may be null; equals treats two null data values as a match.
    this.data = data;
  }

  @SerializedName("style")
  @Override
  public String style() {
    return style;
  }

  @SerializedName("data")
  @Override
  public ExpressProductCategory.FilterListData data() {
    return data;
  }

  @Override
  public String toString() {
    return "FilterList{"
        + "style=" + style + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExpressProductCategory.FilterList) {
      ExpressProductCategory.FilterList that = (ExpressProductCategory.FilterList) o;
      return (this.style.equals(that.style()))
           && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For null data the result is ((1*1000003) ^ style.hashCode()) * 1000003 ^ 0, all in wrapping
    // int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= this.style.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : this.data.hashCode();
    return h;
  }

}
