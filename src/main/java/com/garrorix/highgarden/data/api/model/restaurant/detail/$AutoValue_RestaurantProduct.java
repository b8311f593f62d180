/*
 * Immutable value combining a style string, an optional ModelDesc and a ProductData payload, with
 * Gson keys matching the Java names. Instances come either from the constructor, which throws
 * NullPointerException on a null style or data, or from the nested Builder, whose build() checks
 * the same two fields first and throws IllegalStateException. toBuilder() seeds a Builder from an
 * existing instance so a changed copy can be made.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RestaurantProduct extends RestaurantProduct {

  private final String style;
  private final RestaurantStyledModel.ModelDesc desc;
  private final RestaurantProduct.ProductData data;

  $AutoValue_RestaurantProduct(
      String style,
      RestaurantStyledModel.ModelDesc desc,
      RestaurantProduct.ProductData data) {
    // Style and data are required and desc is optional. The Builder checks the same two fields
    // earlier, so this only fires on direct construction.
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
  public RestaurantProduct.ProductData data() {
    return data;
  }

  @Override
  public String toString() {
    return "RestaurantProduct{"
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
    if (o instanceof RestaurantProduct) {
      RestaurantProduct that = (RestaurantProduct) o;
      // Style and data are non-null by construction and are compared directly. Only desc is
      // compared null-safely.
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
    h ^= (desc == null) ? 0 : this.desc.hashCode();
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

  @Override
  public RestaurantProduct.Builder toBuilder() {
    // Returns a Builder preloaded with this instance's three values. Building it unchanged gives
    // an instance equal to this one.
    return new $AutoValue_RestaurantProduct.Builder(this);
  }

  /**
   * Mutable builder whose fields start as null. Setters may be called in any order and return the
   * builder for chaining.
   */
  static final class Builder extends RestaurantProduct.Builder {
    private String style;
    private RestaurantStyledModel.ModelDesc desc;
    private RestaurantProduct.ProductData data;
    Builder() {
    }
    Builder(RestaurantProduct source) {
      this.style = source.style();
      this.desc = source.desc();
      this.data = source.data();
    }
    @Override
    public RestaurantProduct.Builder style(String style) {
      this.style = style;
      return this;
    }
    @Override
    public RestaurantProduct.Builder desc(RestaurantStyledModel.ModelDesc desc) {
      this.desc = desc;
      return this;
    }
    @Override
    public RestaurantProduct.Builder data(RestaurantProduct.ProductData data) {
      this.data = data;
      return this;
    }
    @Override
    public RestaurantProduct build() {
      // Gathers every missing required field before throwing, so one error reports them all. If
      // neither style nor data is set, the message reads "Missing required properties: style
      // data". A missing desc is never reported.
      String missing = "";
      if (this.style == null) {
        missing += " style";
      }
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RestaurantProduct(
          this.style,
          this.desc,
          this.data);
    }
  }

}
