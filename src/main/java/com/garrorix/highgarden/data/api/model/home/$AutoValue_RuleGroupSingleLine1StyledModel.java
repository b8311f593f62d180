/*
 * Holds one immutable styled block made of a required style name, an int style id read under the
 * JSON key id, and required RuleGroupSingleLine1Data. The constructor rejects null for both object
 * values, so equals() and hashCode() dereference them without checks and compare against any
 * implementation of the parent type.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RuleGroupSingleLine1StyledModel extends RuleGroupSingleLine1StyledModel {

  private final String style;
  private final int styleId;
  private final RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data data;

  $AutoValue_RuleGroupSingleLine1StyledModel(
      String style,
      int styleId,
      RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data data) {
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    // styleId is a primitive and needs no null check. equals() compares it with ==.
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

  @SerializedName("id")
  @Override
  public int styleId() {
    return styleId;
  }

  @SerializedName("data")
  @Override
  public RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data data() {
    return data;
  }

  @Override
  public String toString() {
    return "RuleGroupSingleLine1StyledModel{"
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
    if (o instanceof RuleGroupSingleLine1StyledModel) {
      RuleGroupSingleLine1StyledModel that = (RuleGroupSingleLine1StyledModel) o;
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
    // The int id is XORed in directly, so an id of 0 leaves the running value unchanged before the
    // next multiply.
    h ^= this.styleId;
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

}
