/*
 * Immutable product detail aggregate holding a required basic product, a required list of style
 * modules, a required express-recommend flag, and an optional simple-product list, share message
 * and new-user coupon tip. Instances come from the nested Builder, either fresh or seeded from an
 * existing value through toBuilder. build checks that the required properties were set before it
 * calls the AutoValue_ProductDetail constructor. equals, hashCode and toString cover all six
 * properties and treat the three optional ones as nullable.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ProductDetail extends ProductDetail {

  private final BasicProduct basicProduct;
  private final List<ProductStyleModel> productStyleModels;
  private final List<SimpleProduct> simpleProducts;
  private final ProductShareMessage productShareMessage;
  private final NewUserTipStyleModel newUserCouponTipModel;
  private final boolean isExpressRecommend;

  $AutoValue_ProductDetail(
      BasicProduct basicProduct,
      List<ProductStyleModel> productStyleModels,
      List<SimpleProduct> simpleProducts,
      ProductShareMessage productShareMessage,
      NewUserTipStyleModel newUserCouponTipModel,
      boolean isExpressRecommend) {
    // Only basicProduct and productStyleModels are null-checked, because the boolean cannot be
    // null and the other three are optional.
    if (basicProduct == null) {
      throw new NullPointerException("Null basicProduct");
    }
    this.basicProduct = basicProduct;
    if (productStyleModels == null) {
      throw new NullPointerException("Null productStyleModels");
    }
    this.productStyleModels = productStyleModels;
    this.simpleProducts = simpleProducts;
    this.productShareMessage = productShareMessage;
    this.newUserCouponTipModel = newUserCouponTipModel;
    this.isExpressRecommend = isExpressRecommend;
  }

  @SerializedName("basic")
  @Override
  public BasicProduct basicProduct() {
    return basicProduct;
  }

  @SerializedName("modules")
  @Override
  public List<ProductStyleModel> productStyleModels() {
    return productStyleModels;
  }

  @Override
  public List<SimpleProduct> simpleProducts() {
    return simpleProducts;
  }

  @Override
  public ProductShareMessage productShareMessage() {
    return productShareMessage;
  }

  @Override
  public NewUserTipStyleModel newUserCouponTipModel() {
    return newUserCouponTipModel;
  }

  @Override
  public boolean isExpressRecommend() {
    return isExpressRecommend;
  }

  @Override
  public String toString() {
    return "ProductDetail{"
        + "basicProduct=" + basicProduct + ", "
        + "productStyleModels=" + productStyleModels + ", "
        + "simpleProducts=" + simpleProducts + ", "
        + "productShareMessage=" + productShareMessage + ", "
        + "newUserCouponTipModel=" + newUserCouponTipModel + ", "
        + "isExpressRecommend=" + isExpressRecommend
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ProductDetail through its accessors. The lists are compared with
    // List.equals, so element order matters.
    if (o instanceof ProductDetail) {
      ProductDetail that = (ProductDetail) o;
      return (this.basicProduct.equals(that.basicProduct()))
           && (this.productStyleModels.equals(that.productStyleModels()))
           && ((this.simpleProducts == null) ? (that.simpleProducts() == null) : this.simpleProducts.equals(that.simpleProducts()))
           && ((this.productShareMessage == null) ? (that.productShareMessage() == null) : this.productShareMessage.equals(that.productShareMessage()))
           && ((this.newUserCouponTipModel == null) ? (that.newUserCouponTipModel() == null) : this.newUserCouponTipModel.equals(that.newUserCouponTipModel()))
           && (this.isExpressRecommend == that.isExpressRecommend());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.basicProduct.hashCode();
    h *= 1000003;
    h ^= this.productStyleModels.hashCode();
    h *= 1000003;
    h ^= (simpleProducts == null) ? 0 : this.simpleProducts.hashCode();
    h *= 1000003;
    h ^= (productShareMessage == null) ? 0 : this.productShareMessage.hashCode();
    h *= 1000003;
    h ^= (newUserCouponTipModel == null) ? 0 : this.newUserCouponTipModel.hashCode();
    h *= 1000003;
    // A boolean hashes to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= this.isExpressRecommend ? 1231 : 1237;
    return h;
  }

  /**
   * The returned builder is preloaded with this object's values, so one property can be changed
   * and a new instance built while this one stays as it is.
   */
  @Override
  public ProductDetail.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends ProductDetail.Builder {
    private BasicProduct basicProduct;
    private List<ProductStyleModel> productStyleModels;
    private List<SimpleProduct> simpleProducts;
    private ProductShareMessage productShareMessage;
    private NewUserTipStyleModel newUserCouponTipModel;
    /**
     * Held as a Boolean rather than a boolean so that null can mean not yet set, which build then
     * reports as missing.
     */
    private Boolean isExpressRecommend;
    /**
     * A fresh builder starts with every property null, so build fails until the three required
     * ones are supplied.
     */
    Builder() {
    }
    /**
     * Seeding from a source takes the same list references rather than copies. Boxing
     * isExpressRecommend here marks it as already set.
     */
    Builder(ProductDetail source) {
      this.basicProduct = source.basicProduct();
      this.productStyleModels = source.productStyleModels();
      this.simpleProducts = source.simpleProducts();
      this.productShareMessage = source.productShareMessage();
      this.newUserCouponTipModel = source.newUserCouponTipModel();
      this.isExpressRecommend = source.isExpressRecommend();
    }
    @Override
    public ProductDetail.Builder basicProduct(BasicProduct basicProduct) {
      this.basicProduct = basicProduct;
      return this;
    }
    @Override
    public ProductDetail.Builder productStyleModels(List<ProductStyleModel> productStyleModels) {
      this.productStyleModels = productStyleModels;
      return this;
    }
    @Override
    public ProductDetail.Builder simpleProducts(List<SimpleProduct> simpleProducts) {
      this.simpleProducts = simpleProducts;
      return this;
    }
    @Override
    public ProductDetail.Builder productShareMessage(ProductShareMessage productShareMessage) {
      this.productShareMessage = productShareMessage;
      return this;
    }
    @Override
    public ProductDetail.Builder newUserCouponTipModel(NewUserTipStyleModel newUserCouponTipModel) {
      this.newUserCouponTipModel = newUserCouponTipModel;
      return this;
    }
    @Override
    public ProductDetail.Builder isExpressRecommend(boolean isExpressRecommend) {
      this.isExpressRecommend = isExpressRecommend;
      return this;
    }
    @Override
    public ProductDetail build() {
      // The names of unset required properties accumulate, each with a leading space. For example,
      // a fresh builder given only basicProduct fails with the message Missing required
      // properties: productStyleModels isExpressRecommend.
      String missing = "";
      if (this.basicProduct == null) {
        missing += " basicProduct";
      }
      if (this.productStyleModels == null) {
        missing += " productStyleModels";
      }
      if (this.isExpressRecommend == null) {
        missing += " isExpressRecommend";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed flag is auto-unboxed here, and it cannot be null at this point because the check
      // above throws first.
      return new AutoValue_ProductDetail(
          this.basicProduct,
          this.productStyleModels,
          this.simpleProducts,
          this.productShareMessage,
          this.newUserCouponTipModel,
          this.isExpressRecommend);
    }
  }

}
