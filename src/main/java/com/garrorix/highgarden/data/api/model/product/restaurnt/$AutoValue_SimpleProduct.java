/*
 * An immutable product summary with two ids, an image URL, a name, a current and an original
 * price, and three optional strings. The constructor requires productImageUrl, productName and
 * enjoyUrl. showEntityName, areaName and traceMeta may be null, and the int and long fields cannot
 * be null. equals and hashCode cover all ten fields in declaration order and use null-aware
 * comparison only for the optional strings.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SimpleProduct extends SimpleProduct {

  /**
   * productId is an int while subProductId is a long, so the two ids have different ranges.
   */
  private final int productId;
  private final long subProductId;
  private final String productImageUrl;
  private final String productName;
  /**
   * price and originPrice are plain ints with no range check, so zero and negative values are
   * stored as given.
   */
  private final int price;
  private final int originPrice;
  private final String showEntityName;
  private final String enjoyUrl;
  private final String areaName;
  private final String traceMeta;

  $AutoValue_SimpleProduct(
      int productId,
      long subProductId,
      String productImageUrl,
      String productName,
      int price,
      int originPrice,
      String showEntityName,
      String enjoyUrl,
      String areaName,
      String traceMeta) {
    // The primitives are assigned before the null checks, but a failed check throws out of the
    // constructor, so no partly built instance is returned.
    this.productId = productId;
    this.subProductId = subProductId;
    if (productImageUrl == null) {
      throw new NullPointerException("Null productImageUrl");
    }
    this.productImageUrl = productImageUrl;
    if (productName == null) {
      throw new NullPointerException("Null productName");
    }
    this.productName = productName;
    this.price = price;
    this.originPrice = originPrice;
    this.showEntityName = showEntityName;
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
    this.areaName = areaName;
    this.traceMeta = traceMeta;
  }

  /**
   * Each annotation names the snake_case key for its accessor, such as "product_id" for productId.
   */
  @SerializedName("product_id")
  @Override
  public int productId() {
    return productId;
  }

  @SerializedName("sub_product_id")
  @Override
  public long subProductId() {
    return subProductId;
  }

  @SerializedName("product_image_url")
  @Override
  public String productImageUrl() {
    return productImageUrl;
  }

  @SerializedName("product_name")
  @Override
  public String productName() {
    return productName;
  }

  @SerializedName("price")
  @Override
  public int price() {
    return price;
  }

  @SerializedName("origin_price")
  @Override
  public int originPrice() {
    return originPrice;
  }

  @SerializedName("show_entity_name")
  @Override
  public String showEntityName() {
    return showEntityName;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName("area_name")
  @Override
  public String areaName() {
    return areaName;
  }

  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    return "SimpleProduct{"
        + "productId=" + productId + ", "
        + "subProductId=" + subProductId + ", "
        + "productImageUrl=" + productImageUrl + ", "
        + "productName=" + productName + ", "
        + "price=" + price + ", "
        + "originPrice=" + originPrice + ", "
        + "showEntityName=" + showEntityName + ", "
        + "enjoyUrl=" + enjoyUrl + ", "
        + "areaName=" + areaName + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SimpleProduct) {
      SimpleProduct that = (SimpleProduct) o;
      // Primitive fields are compared with ==, required strings with equals, and optional strings
      // with a null-aware test.
      return (this.productId == that.productId())
           && (this.subProductId == that.subProductId())
           && (this.productImageUrl.equals(that.productImageUrl()))
           && (this.productName.equals(that.productName()))
           && (this.price == that.price())
           && (this.originPrice == that.originPrice())
           && ((this.showEntityName == null) ? (that.showEntityName() == null) : this.showEntityName.equals(that.showEntityName()))
           && (this.enjoyUrl.equals(that.enjoyUrl()))
           && ((this.areaName == null) ? (that.areaName() == null) : this.areaName.equals(that.areaName()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // An int field is XORed in as its own value, with no hashCode call.
    h ^= this.productId;
    h *= 1000003;
    // Folds the long into 32 bits by XORing its high half into its low half, and the compound
    // assignment keeps the low 32 bits. For 0x100000002, x >>> 32 is 1, 1 ^ 0x100000002 is
    // 0x100000003, and 3 is XORed into h.
    h ^= (this.subProductId >>> 32) ^ this.subProductId;
    h *= 1000003;
    h ^= this.productImageUrl.hashCode();
    h *= 1000003;
    h ^= this.productName.hashCode();
    h *= 1000003;
    h ^= this.price;
    h *= 1000003;
    h ^= this.originPrice;
    h *= 1000003;
    // A null optional field contributes 0.
    h ^= (this.showEntityName == null) ? 0 : this.showEntityName.hashCode();
    h *= 1000003;
    h ^= this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (this.areaName == null) ? 0 : this.areaName.hashCode();
    h *= 1000003;
    h ^= (this.traceMeta == null) ? 0 : this.traceMeta.hashCode();
    return h;
  }

}
