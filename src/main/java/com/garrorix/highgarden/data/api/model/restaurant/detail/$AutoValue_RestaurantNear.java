/*
 * Immutable value combining a style string, an optional ModelDesc and a NearData payload, with
 * Gson keys matching the Java names. The constructor rejects a null style or a null data; desc may
 * be null. equals and hashCode rely on that, dereferencing style and data directly.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RestaurantNear extends RestaurantNear {

  private final String style;
  private final RestaurantStyledModel.ModelDesc desc;
  private final RestaurantNear.NearData data;

  $AutoValue_RestaurantNear(
      String style,
      RestaurantStyledModel.ModelDesc desc,
      RestaurantNear.NearData data) {
    // Style and data are required, so either being null throws NullPointerException naming the
    // field. A null desc is accepted.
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
  public RestaurantNear.NearData data() {
    return data;
  }

  @Override
  public String toString() {
    return "RestaurantNear{"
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
    if (o instanceof RestaurantNear) {
      RestaurantNear that = (RestaurantNear) o;
      // Style and data are known to be non-null, so they are compared directly. Only desc needs
      // the null-safe form.
      return (this.style.equals(that.style()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003 and XOR chain as equals' field order. A null desc contributes 0.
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
