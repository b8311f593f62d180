/*
 * Immutable wrapper that pairs a style string and an int id with the icon entrance data. The
 * constructor rejects a null style or data, which lets equals and hashCode call methods on both
 * without null checks.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_IconEntranceStyledModel extends IconEntranceStyledModel {

  private final String style;
  private final int styleId;
  private final IconEntranceStyledModel.IconEntranceData data;

  $AutoValue_IconEntranceStyledModel(
      String style,
      int styleId,
      IconEntranceStyledModel.IconEntranceData data) {
    // Style is checked first, so when both style and data are null the message reads "Null style".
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
   * Annotated with the JSON key "id" rather than a name derived from the accessor.
   */
  @SerializedName(value = "id")
  @Override public int styleId() {
    return styleId;
  }

  @SerializedName(value = "data")
  @Override public IconEntranceStyledModel.IconEntranceData data() {
    return data;
  }

  @Override
  public String toString() {
    return "IconEntranceStyledModel{"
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
    // Matches any IconEntranceStyledModel, comparing the primitive id with == and the two objects
    // with equals.
    if (o instanceof IconEntranceStyledModel) {
      IconEntranceStyledModel that = (IconEntranceStyledModel) o;
      return (this.style.equals(that.style()))
           && (this.styleId == that.styleId())
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs each field in order. The int id is XORed in directly without
    // hashing, so an id of 0 leaves h unchanged after its multiply.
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
