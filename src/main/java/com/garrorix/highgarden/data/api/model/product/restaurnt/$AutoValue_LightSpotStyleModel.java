/*
 * Pairs a style string with a Data payload, and both must be non-null. Construction rejects a null
 * style before it looks at data. equals accepts any LightSpotStyleModel, and hashCode folds style
 * and then data.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_LightSpotStyleModel extends LightSpotStyleModel {
  private final String style;
  private final LightSpotStyleModel.Data data;

  $AutoValue_LightSpotStyleModel(
      String style,
      LightSpotStyleModel.Data data) {
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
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
  @SerializedName("data")
  public LightSpotStyleModel.Data data() {
    return data;
  }

  @Override
  public String toString() {
    return "LightSpotStyleModel{"
        + "style=" + style + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LightSpotStyleModel) {
      LightSpotStyleModel that = (LightSpotStyleModel) o;
      return (this.style.equals(that.style()))
           && (this.data.equals(that.data()));
    }
    return false;
  }

  /**
   * Multiplies by 1000003 and XORs each part in, so swapping the style and data hashes changes the
   * result.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.style.hashCode();
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

}
