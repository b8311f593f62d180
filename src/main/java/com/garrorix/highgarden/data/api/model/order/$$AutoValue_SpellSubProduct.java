/*
 * Holds the sixteen values of one SpellSubProduct (prices, member and stock counts, ids, names,
 * images, type, an ExtInfo and two flags) behind accessors, each tagged with the JSON key it pairs
 * with. Values enter only through the constructor, which rejects null for five reference fields
 * but lets showEntityName be null. equals, hashCode and toString all read the same sixteen fields
 * in the same order, so objects that are equal field by field also hash alike.
 */
package com.garrorix.highgarden.data.api.model.order;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.data.api.model.product.ProductImage;

import java.util.List;

abstract class $$AutoValue_SpellSubProduct extends SpellSubProduct {

  private final int amount;
  private final int enjoyPrice;
  private final int spellPrice;
  private final int maxMember;
  private final String name;
  private final int originPrice;
  private final long productId;
  /**
   * The only reference field the constructor lets be null, which is why equals and hashCode guard
   * it and no other object field.
   */
  private final String showEntityName;
  private final String spec;
  private final int stockCount;
  private final long subProductId;
  /**
   * The list reference passed in is kept as is, so later changes to that list show through
   * productImages(), equals and hashCode.
   */
  private final List<ProductImage> productImages;
  private final ProductType productType;
  private final ExtInfo extInfo;
  private final boolean isOnlyNewUser;
  private final int refundType;

  /**
   * Checks run in parameter order, so the first null among name, spec, productImages, productType
   * and extInfo raises NullPointerException naming that field, for example "Null spec", and no
   * object is built.
   */
  $$AutoValue_SpellSubProduct(
      int amount,
      int enjoyPrice,
      int spellPrice,
      int maxMember,
      String name,
      int originPrice,
      long productId,
      String showEntityName,
      String spec,
      int stockCount,
      long subProductId,
      List<ProductImage> productImages,
      ProductType productType,
      ExtInfo extInfo,
      boolean isOnlyNewUser,
      int refundType) {
    this.amount = amount;
    this.enjoyPrice = enjoyPrice;
    this.spellPrice = spellPrice;
    this.maxMember = maxMember;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.originPrice = originPrice;
    this.productId = productId;
    this.showEntityName = showEntityName;
    if (spec == null) {
      throw new NullPointerException("Null spec");
    }
    this.spec = spec;
    this.stockCount = stockCount;
    this.subProductId = subProductId;
    if (productImages == null) {
      throw new NullPointerException("Null productImages");
    }
    this.productImages = productImages;
    if (productType == null) {
      throw new NullPointerException("Null productType");
    }
    this.productType = productType;
    if (extInfo == null) {
      throw new NullPointerException("Null extInfo");
    }
    this.extInfo = extInfo;
    this.isOnlyNewUser = isOnlyNewUser;
    this.refundType = refundType;
  }

  @SerializedName(value = "amount")
  @Override
  public int amount() {
    return amount;
  }

  @SerializedName(value = "enjoy_price")
  @Override
  public int enjoyPrice() {
    return enjoyPrice;
  }

  @SerializedName(value = "spell_price")
  @Override
  public int spellPrice() {
    return spellPrice;
  }

  @SerializedName(value = "max_member")
  @Override
  public int maxMember() {
    return maxMember;
  }

  @SerializedName(value = "name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName(value = "origin_price")
  @Override
  public int originPrice() {
    return originPrice;
  }

  @SerializedName(value = "product_id")
  @Override
  public long productId() {
    return productId;
  }

  @SerializedName(value = "show_entity_name")
  @Override
  public String showEntityName() {
    return showEntityName;
  }

  @SerializedName(value = "spec")
  @Override
  public String spec() {
    return spec;
  }

  @SerializedName(value = "stock_count")
  @Override
  public int stockCount() {
    return stockCount;
  }

  @SerializedName(value = "sub_product_id")
  @Override
  public long subProductId() {
    return subProductId;
  }

  /**
   * The JSON key "image_list" differs from the accessor name, so renaming either side breaks the
   * pairing.
   */
  @SerializedName(value = "image_list")
  @Override
  public List<ProductImage> productImages() {
    return productImages;
  }

  @SerializedName(value = "product_type")
  @Override
  public ProductType productType() {
    return productType;
  }

  @SerializedName(value = "ext_info")
  @Override
  public ExtInfo extInfo() {
    return extInfo;
  }

  /**
   * Pairs the boolean accessor isOnlyNewUser with the key "only_new_user".
   */
  @SerializedName(value = "only_new_user")
  @Override
  public boolean isOnlyNewUser() {
    return isOnlyNewUser;
  }

  @SerializedName(value = "refund_type")
  @Override
  public int refundType() {
    return refundType;
  }

  @Override
  public String toString() {
    return "SpellSubProduct{"
        + "amount=" + amount + ", "
        + "enjoyPrice=" + enjoyPrice + ", "
        + "spellPrice=" + spellPrice + ", "
        + "maxMember=" + maxMember + ", "
        + "name=" + name + ", "
        + "originPrice=" + originPrice + ", "
        + "productId=" + productId + ", "
        + "showEntityName=" + showEntityName + ", "
        + "spec=" + spec + ", "
        + "stockCount=" + stockCount + ", "
        + "subProductId=" + subProductId + ", "
        + "productImages=" + productImages + ", "
        + "productType=" + productType + ", "
        + "extInfo=" + extInfo + ", "
        + "isOnlyNewUser=" + isOnlyNewUser + ", "
        + "refundType=" + refundType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SpellSubProduct, not only this class, and reads the other side through its
    // accessors. Primitives compare with ==, and the four non-null object fields call equals with
    // no null guard because the constructor ruled null out.
    if (o instanceof SpellSubProduct) {
      SpellSubProduct that = (SpellSubProduct) o;
      return (this.amount == that.amount())
           && (this.enjoyPrice == that.enjoyPrice())
           && (this.spellPrice == that.spellPrice())
           && (this.maxMember == that.maxMember())
           && (this.name.equals(that.name()))
           && (this.originPrice == that.originPrice())
           && (this.productId == that.productId())
           && ((this.showEntityName == null) ? (that.showEntityName() == null) : this.showEntityName.equals(that.showEntityName()))
           && (this.spec.equals(that.spec()))
           && (this.stockCount == that.stockCount())
           && (this.subProductId == that.subProductId())
           && (this.productImages.equals(that.productImages()))
           && (this.productType.equals(that.productType()))
           && (this.extInfo.equals(that.extInfo()))
           && (this.isOnlyNewUser == that.isOnlyNewUser())
           && (this.refundType == that.refundType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, in the
    // same order equals checks them. Int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.amount;
    h *= 1000003;
    h ^= this.enjoyPrice;
    h *= 1000003;
    h ^= this.spellPrice;
    h *= 1000003;
    h ^= this.maxMember;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.originPrice;
    h *= 1000003;
    // Folds the long into the int by XORing its high half onto its low half; the compound
    // assignment keeps the low 32 bits. For example, productId 0x1_00000002 gives 0x1_00000003 and
    // contributes 3.
    h ^= (this.productId >>> 32) ^ this.productId;
    h *= 1000003;
    h ^= (showEntityName == null) ? 0 : this.showEntityName.hashCode();
    h *= 1000003;
    h ^= this.spec.hashCode();
    h *= 1000003;
    h ^= this.stockCount;
    h *= 1000003;
    h ^= (this.subProductId >>> 32) ^ this.subProductId;
    h *= 1000003;
    h ^= this.productImages.hashCode();
    h *= 1000003;
    h ^= this.productType.hashCode();
    h *= 1000003;
    h ^= this.extInfo.hashCode();
    h *= 1000003;
    // Maps true to 1231 and false to 1237, the same values Boolean.hashCode uses.
    h ^= this.isOnlyNewUser ? 1231 : 1237;
    h *= 1000003;
    h ^= this.refundType;
    return h;
  }

}
