/*
 * Holds a style name, an integer style id and a RuleGroupMultipleSideSlipColumnData payload as an
 * immutable value compared by content. A null style or data fails at construction, so equals and
 * hashCode use both without guards. The id travels under the JSON key "id" while its accessor is
 * styleId.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RuleGroupMultipleSideSlipColumnStyledModel extends RuleGroupMultipleSideSlipColumnStyledModel {
  private final String style;
  private final int styleId;
  private final RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData data;

  $AutoValue_RuleGroupMultipleSideSlipColumnStyledModel(
      final String style,
      final int styleId,
      final RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData data) {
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
  public RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData data() {
    return data;
  }

  @Override
  public String toString() {
    return "RuleGroupMultipleSideSlipColumnStyledModel{style=" + style + ", styleId=" + styleId + ", data=" + data
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RuleGroupMultipleSideSlipColumnStyledModel) {
      RuleGroupMultipleSideSlipColumnStyledModel that = (RuleGroupMultipleSideSlipColumnStyledModel) o;
      // Accepts any RuleGroupMultipleSideSlipColumnStyledModel implementation and reads its values
      // through accessors. It compares the int id with == and the two objects with equals.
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
    // The style id enters unhashed. For styleId 0 this step changes nothing, so only the
    // multiplications before and after it move h.
    h ^= this.styleId;
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }
}
