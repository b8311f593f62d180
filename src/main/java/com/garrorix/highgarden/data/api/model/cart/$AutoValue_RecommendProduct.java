/*
 * Implements the cart RecommendProduct as an immutable value holding nine final fields set once in
 * the constructor, and gives it value semantics. toString prints every field, equals compares
 * field by field against any RecommendProduct through its accessors, and hashCode mixes the same
 * fields so that equal objects hash alike. The @SerializedName on each accessor repeats the JSON
 * key that the Gson adapter in AutoValue_RecommendProduct reads and writes. The class is abstract
 * and package-private, so instances are created through that subclass.
 */
package com.garrorix.highgarden.data.api.model.cart;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RecommendProduct extends RecommendProduct {

  private final long productId;
  private final long subProductId;
  private final String showEntityName;
  private final String shortName;
  private final String productImage;
  private final int price;
  private final int originalPrice;
  private final String traceMeta;
  private final String enjoyUrl;

  /**
   * Stores values as given. Every String field accepts null, and equals and hashCode handle the
   * nulls.
   */
  $AutoValue_RecommendProduct(
      long productId,
      long subProductId,
      String showEntityName,
      String shortName,
      String productImage,
      int price,
      int originalPrice,
      String traceMeta,
      String enjoyUrl) {
    this.productId = productId;
    this.subProductId = subProductId;
    this.showEntityName = showEntityName;
    this.shortName = shortName;
    this.productImage = productImage;
    this.price = price;
    this.originalPrice = originalPrice;
    this.traceMeta = traceMeta;
    this.enjoyUrl = enjoyUrl;
  }

  @SerializedName("product_id")
  @Override
  public long productId() {
    return productId;
  }

  @SerializedName("sub_product_id")
  @Override
  public long subProductId() {
    return subProductId;
  }

  @SerializedName("show_entity_name")
  @Override
  public String showEntityName() {
    return showEntityName;
  }

  @SerializedName("short_name")
  @Override
  public String shortName() {
    return shortName;
  }

  @SerializedName("product_image")
  @Override
  public String productImage() {
    return productImage;
  }

  @SerializedName("price")
  @Override
  public int price() {
    return price;
  }

  @SerializedName("original_price")
  @Override
  public int originalPrice() {
    return originalPrice;
  }

  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @Override
  public String toString() {
    return "RecommendProduct{"
        + "productId=" + productId + ", "
        + "subProductId=" + subProductId + ", "
        + "showEntityName=" + showEntityName + ", "
        + "shortName=" + shortName + ", "
        + "productImage=" + productImage + ", "
        + "price=" + price + ", "
        + "originalPrice=" + originalPrice + ", "
        + "traceMeta=" + traceMeta + ", "
        + "enjoyUrl=" + enjoyUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecommendProduct) {
      RecommendProduct that = (RecommendProduct) o;
      // Two null strings count as equal, while a null on only one side makes the objects unequal.
      // Because the other side is read through accessors, any RecommendProduct implementation can
      // compare equal.
      return (this.productId == that.productId())
          && (this.subProductId == that.subProductId())
          && ((this.showEntityName == null) ? (that.showEntityName() == null) : this.showEntityName.equals(that.showEntityName()))
          && ((this.shortName == null) ? (that.shortName() == null) : this.shortName.equals(that.shortName()))
          && ((this.productImage == null) ? (that.productImage() == null) : this.productImage.equals(that.productImage()))
          && (this.price == that.price())
          && (this.originalPrice == that.originalPrice())
          && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()))
          && ((this.enjoyUrl == null) ? (that.enjoyUrl() == null) : this.enjoyUrl.equals(that.enjoyUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and xors in that field's hash, so the
    // order of fields affects the result.
    int h = 1;
    h *= 1000003;
    // A long is folded by xoring its upper 32 bits into its lower ones, and the compound ^= then
    // narrows the result to int. For productId 5 this mixes in 5. For 4294967297 (2^32 + 1) the
    // fold gives 4294967296, whose low 32 bits are 0, so it mixes in nothing.
    h ^= (productId >>> 32) ^ productId;
    h *= 1000003;
    h ^= (subProductId >>> 32) ^ subProductId;
    h *= 1000003;
    h ^= (showEntityName == null) ? 0 : showEntityName.hashCode();
    h *= 1000003;
    h ^= (shortName == null) ? 0 : shortName.hashCode();
    h *= 1000003;
    h ^= (productImage == null) ? 0 : productImage.hashCode();
    h *= 1000003;
    h ^= price;
    h *= 1000003;
    h ^= originalPrice;
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : traceMeta.hashCode();
    h *= 1000003;
    h ^= (enjoyUrl == null) ? 0 : enjoyUrl.hashCode();
    return h;
  }

}
