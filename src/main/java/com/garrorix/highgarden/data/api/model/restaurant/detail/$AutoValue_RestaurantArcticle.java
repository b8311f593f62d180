/*
 * Holds one article block of a restaurant detail: a style string, an optional description and an
 * article payload, exposed through accessors whose Gson names are style, desc and data. The
 * constructor rejects a null style or data but lets desc be null, and equals and hashCode rely on
 * that split.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RestaurantArcticle extends RestaurantArcticle {

  private final String style;

  private final RestaurantStyledModel.ModelDesc desc;

  private final RestaurantArcticle.ArticleData data;

  $AutoValue_RestaurantArcticle(
      String style,
      RestaurantStyledModel.ModelDesc desc,
      RestaurantArcticle.ArticleData data) {
    // Both checks throw before the value is stored; desc has no check and may stay null.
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
  public RestaurantArcticle.ArticleData data() {
    return data;
  }

  @Override
  public String toString() {
    return "RestaurantArcticle{"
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
    if (o instanceof RestaurantArcticle) {
      RestaurantArcticle that = (RestaurantArcticle) o;
      // Reads the other side through its accessors, so any RestaurantArcticle with equal values
      // matches, and only desc needs a null-safe compare.
      return (this.style.equals(that.style()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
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
    h ^= (this.desc == null) ? 0 : this.desc.hashCode();
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

}
