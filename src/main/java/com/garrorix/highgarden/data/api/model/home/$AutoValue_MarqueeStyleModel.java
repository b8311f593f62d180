/*
 * Immutable holder of a marquee block's style name, int id and data. It rejects a null style or
 * data at construction and compares all three fields for equality and hashing.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_MarqueeStyleModel extends MarqueeStyleModel {

  private final String style;
  private final int styleId;
  private final MarqueeStyleModel.MarqueeData data;

  $AutoValue_MarqueeStyleModel(
      String style,
      int styleId,
      MarqueeStyleModel.MarqueeData data) {
    // Style is checked before data, so when both are null the exception names style.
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

  @SerializedName(value = "style")
  @Override public String style() {
    return style;
  }

  /**
   * The id is annotated with the JSON key "id", not a name derived from the accessor.
   */
  @SerializedName(value = "id")
  @Override public int styleId() {
    return styleId;
  }

  @SerializedName(value = "data")
  @Override public MarqueeStyleModel.MarqueeData data() {
    return data;
  }

  @Override
  public String toString() {
    return "MarqueeStyleModel{"
        + "style=" + style + ", "
        + "styleId=" + styleId + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MarqueeStyleModel; the int id is compared by value and the two objects through
    // equals.
    if (o instanceof MarqueeStyleModel) {
      MarqueeStyleModel that = (MarqueeStyleModel) o;
      return (this.style.equals(that.style()))
           && (this.styleId == that.styleId())
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in style, then the id, then data; the id's raw int is XORed in without hashing.
    int h = 1;
    h *= 1000003;
    h ^= this.style.hashCode();
    h *= 1000003;
    h ^= this.styleId;
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

}
