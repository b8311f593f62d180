/*
 * Holds one immutable record of a style name, an integer style id and an OperationEntranceData
 * payload, compared by content. The constructor rejects a null style or data, so every later
 * method can use both without null checks. The accessors carry the JSON keys "style", "id" and
 * "data", and "id" differs from the accessor name styleId.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_OperationEntranceStyledModel extends OperationEntranceStyledModel {
  private final String style;
  private final int styleId;
  private final OperationEntranceStyledModel.OperationEntranceData data;

  $AutoValue_OperationEntranceStyledModel(
      final String style,
      final int styleId,
      final OperationEntranceStyledModel.OperationEntranceData data) {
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

  @Override
  @SerializedName("id")
  public int styleId() {
    return styleId;
  }

  @Override
  @SerializedName("data")
  public OperationEntranceStyledModel.OperationEntranceData data() {
    return data;
  }

  @Override
  public String toString() {
    return "OperationEntranceStyledModel{style=" + style + ", styleId=" + styleId + ", data=" + data + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // This matches any OperationEntranceStyledModel, not only this class. It reads the other side
    // through its accessors, so two implementations holding equal values compare equal.
    if (o instanceof OperationEntranceStyledModel) {
      OperationEntranceStyledModel that = (OperationEntranceStyledModel) o;
      return this.style.equals(that.style())
          && this.styleId == that.styleId()
          && this.data.equals(that.data());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.style.hashCode();
    h *= 1000003;
    // The int is folded in as its own hash, so a styleId of 0 leaves h unchanged by this step.
    h ^= this.styleId;
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }
}
