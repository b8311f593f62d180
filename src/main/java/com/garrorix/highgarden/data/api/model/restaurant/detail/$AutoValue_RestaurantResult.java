/*
 * Holds a restaurant detail result: basic info, a list of styled modules, two flags, optional
 * special products, an on-sale product list, a badge, an about section and an on-sale count. Only
 * the first four accessors carry Gson names. Objects come either from the constructor, which
 * requires non-null basic and models, or from the nested Builder, which gathers fields in nullable
 * slots and checks the required ones in build. toBuilder copies every current value into a new
 * Builder, so a caller can change some fields and build a new object while the old one stays as it
 * was.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RestaurantResult extends RestaurantResult {

  private final RestaurantBasic basic;
  private final List<RestaurantStyledModel> models;
  private final boolean isNewRestaurant;
  private final List<SpecialProduct> specialProducts;
  private final RestaurantProduct.ProductList onSellProduct;
  private final RestaurantLinkMessage badge;
  private final RestaurantAbout about;
  private final int onSellCount;
  private final boolean isShowAllDetail;

  $AutoValue_RestaurantResult(
      RestaurantBasic basic,
      List<RestaurantStyledModel> models,
      boolean isNewRestaurant,
      List<SpecialProduct> specialProducts,
      RestaurantProduct.ProductList onSellProduct,
      RestaurantLinkMessage badge,
      RestaurantAbout about,
      int onSellCount,
      boolean isShowAllDetail) {
    // basic and models are checked before anything is stored and throw NullPointerException naming
    // the field; the other references may be null, and the primitives take any value, zero or
    // negative onSellCount included.
    if (basic == null) {
      throw new NullPointerException("Null basic");
    }
    this.basic = basic;
    if (models == null) {
      throw new NullPointerException("Null models");
    }
    this.models = models;
    this.isNewRestaurant = isNewRestaurant;
    this.specialProducts = specialProducts;
    this.onSellProduct = onSellProduct;
    this.badge = badge;
    this.about = about;
    this.onSellCount = onSellCount;
    this.isShowAllDetail = isShowAllDetail;
  }

  @SerializedName("basic")
  @Override
  public RestaurantBasic basic() {
    return basic;
  }

  @SerializedName("modules")
  @Override
  public List<RestaurantStyledModel> models() {
    return models;
  }

  @SerializedName("is_new_restaurant")
  @Override
  public boolean isNewRestaurant() {
    return isNewRestaurant;
  }

  @SerializedName("special_products")
  @Override
  public List<SpecialProduct> specialProducts() {
    return specialProducts;
  }

  @Override
  public RestaurantProduct.ProductList onSellProduct() {
    return onSellProduct;
  }

  @Override
  public RestaurantLinkMessage badge() {
    return badge;
  }

  @Override
  public RestaurantAbout about() {
    return about;
  }

  @Override
  public int onSellCount() {
    return onSellCount;
  }

  @Override
  public boolean isShowAllDetail() {
    return isShowAllDetail;
  }

  @Override
  public String toString() {
    return "RestaurantResult{"
        + "basic=" + basic + ", "
        + "models=" + models + ", "
        + "isNewRestaurant=" + isNewRestaurant + ", "
        + "specialProducts=" + specialProducts + ", "
        + "onSellProduct=" + onSellProduct + ", "
        + "badge=" + badge + ", "
        + "about=" + about + ", "
        + "onSellCount=" + onSellCount + ", "
        + "isShowAllDetail=" + isShowAllDetail
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantResult) {
      RestaurantResult that = (RestaurantResult) o;
      // Required references are compared directly, optional ones count as equal when null on both
      // sides or equal by equals, and primitives compare with ==; the other side is read through
      // its accessors.
      return (this.basic.equals(that.basic()))
           && (this.models.equals(that.models()))
           && (this.isNewRestaurant == that.isNewRestaurant())
           && ((this.specialProducts == null) ? (that.specialProducts() == null) : this.specialProducts.equals(that.specialProducts()))
           && ((this.onSellProduct == null) ? (that.onSellProduct() == null) : this.onSellProduct.equals(that.onSellProduct()))
           && ((this.badge == null) ? (that.badge() == null) : this.badge.equals(that.badge()))
           && ((this.about == null) ? (that.about() == null) : this.about.equals(that.about()))
           && (this.onSellCount == that.onSellCount())
           && (this.isShowAllDetail == that.isShowAllDetail());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.basic.hashCode();
    h *= 1000003;
    h ^= this.models.hashCode();
    h *= 1000003;
    // 1231 and 1237 are what Boolean.hashCode returns for true and false, so each flag still moves
    // the hash.
    h ^= this.isNewRestaurant ? 1231 : 1237;
    h *= 1000003;
    h ^= (specialProducts == null) ? 0 : this.specialProducts.hashCode();
    h *= 1000003;
    h ^= (onSellProduct == null) ? 0 : this.onSellProduct.hashCode();
    h *= 1000003;
    h ^= (badge == null) ? 0 : this.badge.hashCode();
    h *= 1000003;
    h ^= (about == null) ? 0 : this.about.hashCode();
    h *= 1000003;
    // onSellCount goes in as its raw int value, the same as Integer.hashCode.
    h ^= this.onSellCount;
    h *= 1000003;
    h ^= this.isShowAllDetail ? 1231 : 1237;
    return h;
  }

  @Override
  public RestaurantResult.Builder toBuilder() {
    // The source constructor reads each accessor, so the new builder starts with every field set
    // and build succeeds unless a required field is later set back to null.
    return new Builder(this);
  }

  /**
   * Uses boxed Boolean and Integer so that null can mean never set, which lets build tell a false
   * or 0 set on purpose apart from a value that was never given.
   */
  static final class Builder extends RestaurantResult.Builder {
    private RestaurantBasic basic;
    private List<RestaurantStyledModel> models;
    private Boolean isNewRestaurant;
    private List<SpecialProduct> specialProducts;
    private RestaurantProduct.ProductList onSellProduct;
    private RestaurantLinkMessage badge;
    private RestaurantAbout about;
    private Integer onSellCount;
    private Boolean isShowAllDetail;
    /**
     * A new empty builder has every field null; basic, models, isNewRestaurant, onSellCount and
     * isShowAllDetail must all be set before build.
     */
    Builder() {
    }
    Builder(RestaurantResult source) {
      this.basic = source.basic();
      this.models = source.models();
      this.isNewRestaurant = source.isNewRestaurant();
      this.specialProducts = source.specialProducts();
      this.onSellProduct = source.onSellProduct();
      this.badge = source.badge();
      this.about = source.about();
      this.onSellCount = source.onSellCount();
      this.isShowAllDetail = source.isShowAllDetail();
    }
    /**
     * Each setter stores its value and returns this for chaining; none checks for null, so a null
     * basic or models is caught only in build.
     */
    @Override
    public RestaurantResult.Builder basic(RestaurantBasic basic) {
      this.basic = basic;
      return this;
    }
    @Override
    public RestaurantResult.Builder models(List<RestaurantStyledModel> models) {
      this.models = models;
      return this;
    }
    @Override
    public RestaurantResult.Builder isNewRestaurant(boolean isNewRestaurant) {
      this.isNewRestaurant = isNewRestaurant;
      return this;
    }
    @Override
    public RestaurantResult.Builder specialProducts(List<SpecialProduct> specialProducts) {
      this.specialProducts = specialProducts;
      return this;
    }
    @Override
    public RestaurantResult.Builder onSellProduct(RestaurantProduct.ProductList onSellProduct) {
      this.onSellProduct = onSellProduct;
      return this;
    }
    @Override
    public RestaurantResult.Builder badge(RestaurantLinkMessage badge) {
      this.badge = badge;
      return this;
    }
    @Override
    public RestaurantResult.Builder about(RestaurantAbout about) {
      this.about = about;
      return this;
    }
    @Override
    public RestaurantResult.Builder onSellCount(int onSellCount) {
      this.onSellCount = onSellCount;
      return this;
    }
    @Override
    public RestaurantResult.Builder isShowAllDetail(boolean isShowAllDetail) {
      this.isShowAllDetail = isShowAllDetail;
      return this;
    }
    @Override
    public RestaurantResult build() {
      // Gathers the name of every missing required field before throwing, so one exception lists
      // them all; with only basic and models set, the message is "Missing required properties:
      // isNewRestaurant onSellCount isShowAllDetail".
      String missing = "";
      if (this.basic == null) {
        missing += " basic";
      }
      if (this.models == null) {
        missing += " models";
      }
      if (this.isNewRestaurant == null) {
        missing += " isNewRestaurant";
      }
      if (this.onSellCount == null) {
        missing += " onSellCount";
      }
      if (this.isShowAllDetail == null) {
        missing += " isShowAllDetail";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the Boolean and Integer fields here cannot meet null, because the checks above
      // have already thrown for any null one.
      return new AutoValue_RestaurantResult(
          this.basic,
          this.models,
          this.isNewRestaurant,
          this.specialProducts,
          this.onSellProduct,
          this.badge,
          this.about,
          this.onSellCount,
          this.isShowAllDetail);
    }
  }

}
