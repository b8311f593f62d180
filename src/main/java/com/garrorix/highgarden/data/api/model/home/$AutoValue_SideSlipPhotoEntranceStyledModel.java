/*
 * Immutable value pairing a style name and a numeric style id with its entrance data. style and
 * data must be non-null, and the constructor throws a NullPointerException otherwise. equals
 * accepts any implementation of the abstract type and compares all three values, and hashCode
 * mixes them in the same order.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SideSlipPhotoEntranceStyledModel extends SideSlipPhotoEntranceStyledModel {

  private final String style;
  private final int styleId;
  private final SideSlipPhotoEntranceStyledModel.EntranceData data;

  $AutoValue_SideSlipPhotoEntranceStyledModel(
      String style,
      int styleId,
      SideSlipPhotoEntranceStyledModel.EntranceData data) {
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    // styleId is a primitive int, so it needs no null check and equals compares it with ==.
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
   * The JSON key is "id", not "style_id".
   */
  @Override
  @SerializedName("id")
  public int styleId() {
    return styleId;
  }

  @Override
  @SerializedName("data")
  public SideSlipPhotoEntranceStyledModel.EntranceData data() {
    return data;
  }

  @Override
  public String toString() {
    return "SideSlipPhotoEntranceStyledModel{"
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
    if (o instanceof SideSlipPhotoEntranceStyledModel) {
      SideSlipPhotoEntranceStyledModel that = (SideSlipPhotoEntranceStyledModel) o;
      return style.equals(that.style())
          && this.styleId == that.styleId()
          && data.equals(that.data());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= style.hashCode();
    h *= 1000003;
    // The int is XORed in directly as its own hash; for example, ids 4 and 5 differ only in the
    // lowest bit at this step.
    h ^= styleId;
    h *= 1000003;
    h ^= data.hashCode();
    return h;
  }

}
