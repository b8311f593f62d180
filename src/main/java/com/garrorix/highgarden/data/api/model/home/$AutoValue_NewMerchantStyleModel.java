/*
 * Wraps a style name, a numeric style id and a required NewMerchantData payload as an immutable
 * value with value-based equals, hashCode and toString. The class has no Builder, so a subclass
 * creates instances through its constructor.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_NewMerchantStyleModel extends NewMerchantStyleModel {
  private final String style;
  private final int styleId;
  private final NewMerchantStyleModel.NewMerchantData data;

  $AutoValue_NewMerchantStyleModel(
      String style,
      int styleId,
      NewMerchantStyleModel.NewMerchantData data) {
    // style and data must be non-null. styleId is a primitive, so it has no null case, and 0 is
    // accepted.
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
  public NewMerchantStyleModel.NewMerchantData data() {
    return data;
  }

  @Override
  public String toString() {
    return "NewMerchantStyleModel{"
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
    if (o instanceof NewMerchantStyleModel) {
      NewMerchantStyleModel that = (NewMerchantStyleModel) o;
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
    // The int id is its own hash and is XORed in directly; with id 5, this step flips the low bits
    // of the running value by 5.
    h ^= this.styleId;
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

}
