/*
 * Holds one product entry: a numeric id and prices, a required image URL, name and link, and
 * optional descriptive strings plus a ProductDisplay. The constructor sets which values may be
 * null, and equals, hashCode and toString all rely on that split. They use the three required
 * strings directly and guard the optional references with null checks. Each accessor carries the
 * snake_case key its value is named by.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.ui.category.model.ProductDisplay;

abstract class $AutoValue_SimpleProduct extends SimpleProduct {

  private final int productId;
  private final String productImageUrl;
  private final String productName;
  private final int price;
  private final int originPrice;
  private final String showEntityName;
  private final String enjoyUrl;
  private final String areaName;
  private final String desc;
  private final ProductDisplay ext;
  private final String traceMeta;

  $AutoValue_SimpleProduct(
      int productId,
      String productImageUrl,
      String productName,
      int price,
      int originPrice,
      String showEntityName,
      String enjoyUrl,
      String areaName,
      String desc,
      ProductDisplay ext,
      String traceMeta) {
    // Only productImageUrl, productName and enjoyUrl are rejected when null, each with a
    // NullPointerException naming it. The int fields take any value, and showEntityName, areaName,
    // desc, ext and traceMeta may stay null.
    this.productId = productId;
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
    this.desc = desc;
    this.ext = ext;
    this.traceMeta = traceMeta;
  }

  /**
   * The annotation records the JSON key for this value, and every other accessor here follows the
   * same pattern.
   */
  @SerializedName(value = "product_id")
  @Override
  public int productId() {
    return productId;
  }

  @SerializedName(value = "product_image_url")
  @Override
  public String productImageUrl() {
    return productImageUrl;
  }

  @SerializedName(value = "product_name")
  @Override
  public String productName() {
    return productName;
  }

  @SerializedName(value = "price")
  @Override
  public int price() {
    return price;
  }

  @SerializedName(value = "origin_price")
  @Override
  public int originPrice() {
    return originPrice;
  }

  @SerializedName(value = "show_entity_name")
  @Override
  public String showEntityName() {
    return showEntityName;
  }

  @SerializedName(value = "enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName(value = "area_name")
  @Override
  public String areaName() {
    return areaName;
  }

  @SerializedName(value = "desc")
  @Override
  public String desc() {
    return desc;
  }

  @SerializedName(value = "ext")
  @Override
  public ProductDisplay ext() {
    return ext;
  }

  @SerializedName(value = "trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    // Null optional values print as the word null, because string concatenation converts them that
    // way.
    return "SimpleProduct{"
        + "productId=" + productId + ", "
        + "productImageUrl=" + productImageUrl + ", "
        + "productName=" + productName + ", "
        + "price=" + price + ", "
        + "originPrice=" + originPrice + ", "
        + "showEntityName=" + showEntityName + ", "
        + "enjoyUrl=" + enjoyUrl + ", "
        + "areaName=" + areaName + ", "
        + "desc=" + desc + ", "
        + "ext=" + ext + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SimpleProduct matches by its accessor values, not just this class, so another
    // implementation holding the same values is equal.
    if (o instanceof SimpleProduct) {
      SimpleProduct that = (SimpleProduct) o;
      // The ints compare with ==. The required strings call equals directly because the
      // constructor ruled out null. Each optional value matches only if both are null or equals
      // holds.
      return (this.productId == that.productId())
           && (this.productImageUrl.equals(that.productImageUrl()))
           && (this.productName.equals(that.productName()))
           && (this.price == that.price())
           && (this.originPrice == that.originPrice())
           && ((this.showEntityName == null) ? (that.showEntityName() == null) : this.showEntityName.equals(that.showEntityName()))
           && (this.enjoyUrl.equals(that.enjoyUrl()))
           && ((this.areaName == null) ? (that.areaName() == null) : this.areaName.equals(that.areaName()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
           && ((this.ext == null) ? (that.ext() == null) : this.ext.equals(that.ext()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This is the same multiply-by-1000003-then-XOR chain, in the order equals uses. Int fields
    // are XORed in as raw values and a null optional adds 0, so equal objects hash equally.
    int h = 1;
    h *= 1000003;
    h ^= productId;
    h *= 1000003;
    h ^= productImageUrl.hashCode();
    h *= 1000003;
    h ^= productName.hashCode();
    h *= 1000003;
    h ^= price;
    h *= 1000003;
    h ^= originPrice;
    h *= 1000003;
    h ^= (showEntityName == null) ? 0 : showEntityName.hashCode();
    h *= 1000003;
    h ^= enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (areaName == null) ? 0 : areaName.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : desc.hashCode();
    h *= 1000003;
    h ^= (ext == null) ? 0 : ext.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : traceMeta.hashCode();
    return h;
  }

}
