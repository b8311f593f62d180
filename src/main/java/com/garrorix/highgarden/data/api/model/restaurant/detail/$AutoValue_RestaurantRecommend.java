/*
 * Holds one recommendation block: a style string, an optional description and a recommend data
 * payload, mapped by Gson to the JSON keys "style", "desc" and "data". The constructor rejects a
 * null style or data, so equals and hashCode call methods on those two fields directly and guard
 * only desc.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RestaurantRecommend extends RestaurantRecommend {

  private final String style;
  private final RestaurantStyledModel.ModelDesc desc;
  private final RecommendData data;

  $AutoValue_RestaurantRecommend(
      String style,
      RestaurantStyledModel.ModelDesc desc,
      RecommendData data) {
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    this.desc = desc;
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

  @SerializedName("desc")
  @Override
  public RestaurantStyledModel.ModelDesc desc() {
    return desc;
  }

  @SerializedName("data")
  @Override
  public RecommendData data() {
    return data;
  }

  @Override
  public String toString() {
    return "RestaurantRecommend{"
        + "style=" + style + ", "
        + "desc=" + desc + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any RestaurantRecommend and reads the other side through its accessors, so two
    // objects with the same three values are equal even when their concrete classes differ.
    if (o instanceof RestaurantRecommend) {
      RestaurantRecommend that = (RestaurantRecommend) o;
      return (this.style.equals(that.style()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash,
    // with a null desc counting as 0.
    int h = 1;
    h *= 1000003;
    h ^= this.style.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : this.desc.hashCode();
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

}
