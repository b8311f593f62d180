/*
 * Wraps a grid entrance block as a style name, an integer id and a GridEntranceData payload. style
 * and data must be non-null. styleId is a primitive int, so it has no null case and needs no
 * check.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_GridEntranceStyledModel extends GridEntranceStyledModel {

  private final String style;
  private final int styleId;
  private final GridEntranceData data;

  $AutoValue_GridEntranceStyledModel(
      final String style,
      final int styleId,
      final GridEntranceData data) {
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    this.styleId = styleId;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  @SerializedName("style")
  public String style() {
    return style;
  }

  /**
   * styleId is read and written under the serialized name id.
   */
  @Override
  @SerializedName("id")
  public int styleId() {
    return styleId;
  }

  @Override
  @SerializedName("data")
  public GridEntranceData data() {
    return data;
  }

  @Override
  public String toString() {
    return "GridEntranceStyledModel{"
        + "style=" + style
        + ", "
        + "styleId=" + styleId
        + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GridEntranceStyledModel) {
      GridEntranceStyledModel that = (GridEntranceStyledModel) o;
      // styleId is compared with ==, and the other two fields with equals. Equality of data in
      // turn compares its tab lists.
      return (this.style.equals(that.style()))
        && (this.styleId == that.styleId())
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
    // The int styleId is XORed in directly rather than through a hash method. For example, styleId
    // 5 gives h = (previous h * 1000003) ^ 5.
    h ^= this.styleId;
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

}
