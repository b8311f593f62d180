/*
 * Wraps a style name, a numeric style id and a required OperationEntranceData payload as an
 * immutable value with value-based equals, hashCode and toString. The class has no Builder, so
 * instances come through its constructor from a subclass.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_NewOperationEntranceStyledModel extends NewOperationEntranceStyledModel {
  private final String style;
  private final int styleId;
  private final NewOperationEntranceStyledModel.OperationEntranceData data;

  $AutoValue_NewOperationEntranceStyledModel(
      String style,
      int styleId,
      NewOperationEntranceStyledModel.OperationEntranceData data) {
    // Only style and data are checked; styleId is a primitive and has no null case.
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

  @SerializedName("style")
  @Override
  public String style() {
    return style;
  }

  /**
   * styleId is bound to the JSON key id.
   */
  @SerializedName("id")
  @Override
  public int styleId() {
    return styleId;
  }

  @SerializedName("data")
  @Override
  public NewOperationEntranceStyledModel.OperationEntranceData data() {
    return data;
  }

  @Override
  public String toString() {
    return "NewOperationEntranceStyledModel{"
        + "style=" + style
        + ", styleId=" + styleId
        + ", data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NewOperationEntranceStyledModel) {
      NewOperationEntranceStyledModel that = (NewOperationEntranceStyledModel) o;
      // data is compared with its own equals, so equality reaches down into the nested list of
      // tabs.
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
    // The id is its own hash and is XORed in after the multiply.
    h ^= this.styleId;
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

}
