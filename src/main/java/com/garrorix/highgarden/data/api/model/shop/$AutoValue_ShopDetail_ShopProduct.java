/*
 * Immutable value implementation of ShopDetail.ShopProduct, one product row of a shop. The
 * constructor stores eleven fields, the accessors expose them under snake_case JSON names, and
 * equals, hashCode and toString use all of them. enjoyUrl, shortName and productImage must be
 * non-null; displayTags, shortDescription, entityName, showEntityName and traceMeta may be null.
 * price, originalPrice and productID are primitives and so always have a value.
 */
package com.garrorix.highgarden.data.api.model.shop;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;

import java.util.List;

abstract class $AutoValue_ShopDetail_ShopProduct extends ShopDetail.ShopProduct {

  private final List<ProductDisPlayTag> displayTags;
  private final String enjoyUrl;
  private final String shortName;
  private final String shortDescription;
  private final int price;
  private final int originalPrice;
  private final String entityName;
  private final String showEntityName;
  private final String productImage;
  private final long productID;
  private final String traceMeta;

  /**
   * Fails fast with a NullPointerException naming the first missing required field in parameter
   * order (enjoyUrl, then shortName, then productImage); the tag list is kept by reference.
   */
  $AutoValue_ShopDetail_ShopProduct(
      List<ProductDisPlayTag> displayTags,
      String enjoyUrl,
      String shortName,
      String shortDescription,
      int price,
      int originalPrice,
      String entityName,
      String showEntityName,
      String productImage,
      long productID,
      String traceMeta) {
    // displayTags may be null, so callers must check it before iterating.
    this.displayTags = displayTags;
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
    if (shortName == null) {
      throw new NullPointerException("Null shortName");
    }
    this.shortName = shortName;
    this.shortDescription = shortDescription;
    // price and originalPrice are stored exactly as given, with no range or ordering check between
    // them.
    this.price = price;
    this.originalPrice = originalPrice;
    this.entityName = entityName;
    this.showEntityName = showEntityName;
    if (productImage == null) {
      throw new NullPointerException("Null productImage");
    }
    this.productImage = productImage;
    this.productID = productID;
    this.traceMeta = traceMeta;
  }

  /**
   * The JSON key is display_tag, singular, while the accessor is displayTags.
   */
  @SerializedName("display_tag")
  @Override
  public List<ProductDisPlayTag> displayTags() {
    return displayTags;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName("short_name")
  @Override
  public String shortName() {
    return shortName;
  }

  @SerializedName("short_description")
  @Override
  public String shortDescription() {
    return shortDescription;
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

  @SerializedName("entity_name")
  @Override
  public String entityName() {
    return entityName;
  }

  @SerializedName("show_entity_name")
  @Override
  public String showEntityName() {
    return showEntityName;
  }

  @SerializedName("product_image")
  @Override
  public String productImage() {
    return productImage;
  }

  @SerializedName("product_id")
  @Override
  public long productID() {
    return productID;
  }

  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    // Prints every field in declaration order, with nulls shown as null.
    return "ShopProduct{"
        + "displayTags=" + displayTags + ", "
        + "enjoyUrl=" + enjoyUrl + ", "
        + "shortName=" + shortName + ", "
        + "shortDescription=" + shortDescription + ", "
        + "price=" + price + ", "
        + "originalPrice=" + originalPrice + ", "
        + "entityName=" + entityName + ", "
        + "showEntityName=" + showEntityName + ", "
        + "productImage=" + productImage + ", "
        + "productID=" + productID + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality spans all eleven fields and accepts any ShopProduct implementation, so two rows
    // that differ only in traceMeta are not equal.
    if (o instanceof ShopDetail.ShopProduct) {
      ShopDetail.ShopProduct that = (ShopDetail.ShopProduct) o;
      // Nullable fields use the null-safe form, required ones call equals directly because the
      // constructor guarantees they are non-null, and primitives compare with ==.
      return (this.displayTags == null ? that.displayTags() == null : this.displayTags.equals(that.displayTags()))
          && (this.enjoyUrl.equals(that.enjoyUrl()))
          && (this.shortName.equals(that.shortName()))
          && (this.shortDescription == null ? that.shortDescription() == null : this.shortDescription.equals(that.shortDescription()))
          && (this.price == that.price())
          && (this.originalPrice == that.originalPrice())
          && (this.entityName == null ? that.entityName() == null : this.entityName.equals(that.entityName()))
          && (this.showEntityName == null ? that.showEntityName() == null : this.showEntityName.equals(that.showEntityName()))
          && (this.productImage.equals(that.productImage()))
          && (this.productID == that.productID())
          && (this.traceMeta == null ? that.traceMeta() == null : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field. Nulls count as 0 and ints enter
    // as their own value, so a price of 250 XORs exactly 250 into the running value.
    int h = 1;
    h *= 1000003;
    h ^= (this.displayTags == null) ? 0 : this.displayTags.hashCode();
    h *= 1000003;
    h ^= this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= this.shortName.hashCode();
    h *= 1000003;
    h ^= (this.shortDescription == null) ? 0 : this.shortDescription.hashCode();
    h *= 1000003;
    h ^= this.price;
    h *= 1000003;
    h ^= this.originalPrice;
    h *= 1000003;
    h ^= (this.entityName == null) ? 0 : this.entityName.hashCode();
    h *= 1000003;
    h ^= (this.showEntityName == null) ? 0 : this.showEntityName.hashCode();
    h *= 1000003;
    h ^= this.productImage.hashCode();
    h *= 1000003;
    // productID is folded to 32 bits the same way as ShopDetail.id, by XOR of its high and low
    // halves.
    h ^= (int) ((this.productID >>> 32) ^ this.productID);
    h *= 1000003;
    h ^= (this.traceMeta == null) ? 0 : this.traceMeta.hashCode();
    return h;
  }

}
