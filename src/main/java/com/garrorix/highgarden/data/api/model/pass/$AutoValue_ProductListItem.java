/*
 * Holds the values of a ProductListItem, the thirteen fields of one product entry, and gives it
 * value semantics. productUrl, identifyingCodeList, productImage and productShareUrl are required,
 * while showEntityName, shortName, spec and traceMeta may be null; the five ids and times are
 * longs. The accessors carry the JSON keys. equals, hashCode and toString cover all thirteen
 * fields in constructor order, so adding a field means updating all three.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ProductListItem extends ProductListItem {

  private final String productUrl;

  private final long useBeginTime;

  private final String showEntityName;

  private final long subProductId;

  private final List<String> identifyingCodeList;

  private final long productId;

  private final String shortName;

  private final long remainTime;

  private final long useEndTime;

  private final String spec;

  private final String productImage;

  private final String productShareUrl;

  private final String traceMeta;

  $AutoValue_ProductListItem(
      String productUrl,
      long useBeginTime,
      String showEntityName,
      long subProductId,
      List<String> identifyingCodeList,
      long productId,
      String shortName,
      long remainTime,
      long useEndTime,
      String spec,
      String productImage,
      String productShareUrl,
      String traceMeta) {
    // Only four arguments are checked. The nullable strings are stored as given, so callers
    // reading showEntityName, shortName, spec or traceMeta must handle null.
    if (productUrl == null) {
      throw new NullPointerException("Null productUrl");
    }
    this.productUrl = productUrl;
    this.useBeginTime = useBeginTime;
    this.showEntityName = showEntityName;
    this.subProductId = subProductId;
    if (identifyingCodeList == null) {
      throw new NullPointerException("Null identifyingCodeList");
    }
    // The list is stored as passed, not copied, so later changes the caller makes to it show
    // through identifyingCodeList and change equals and hashCode results.
    this.identifyingCodeList = identifyingCodeList;
    this.productId = productId;
    this.shortName = shortName;
    this.remainTime = remainTime;
    // The times are stored unchecked, so nothing here enforces begin before end or a non-negative
    // remainTime.
    this.useEndTime = useEndTime;
    this.spec = spec;
    if (productImage == null) {
      throw new NullPointerException("Null productImage");
    }
    this.productImage = productImage;
    if (productShareUrl == null) {
      throw new NullPointerException("Null productShareUrl");
    }
    this.productShareUrl = productShareUrl;
    this.traceMeta = traceMeta;
  }

  @SerializedName("product_url")
  @Override
  public String productUrl() {
    return productUrl;
  }

  @SerializedName("use_begin_time")
  @Override
  public long useBeginTime() {
    return useBeginTime;
  }

  @SerializedName("show_entity_name")
  @Override
  public String showEntityName() {
    return showEntityName;
  }

  @SerializedName("sub_product_id")
  @Override
  public long subProductId() {
    return subProductId;
  }

  @SerializedName("identifying_code_list")
  @Override
  public List<String> identifyingCodeList() {
    return identifyingCodeList;
  }

  @SerializedName("product_id")
  @Override
  public long productId() {
    return productId;
  }

  @SerializedName("short_name")
  @Override
  public String shortName() {
    return shortName;
  }

  @SerializedName("remain_time")
  @Override
  public long remainTime() {
    return remainTime;
  }

  @SerializedName("use_end_time")
  @Override
  public long useEndTime() {
    return useEndTime;
  }

  @SerializedName("spec")
  @Override
  public String spec() {
    return spec;
  }

  @SerializedName("product_image")
  @Override
  public String productImage() {
    return productImage;
  }

  @SerializedName("product_share_url")
  @Override
  public String productShareUrl() {
    return productShareUrl;
  }

  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    return "ProductListItem{"
        + "productUrl=" + productUrl + ", "
        + "useBeginTime=" + useBeginTime + ", "
        + "showEntityName=" + showEntityName + ", "
        + "subProductId=" + subProductId + ", "
        + "identifyingCodeList=" + identifyingCodeList + ", "
        + "productId=" + productId + ", "
        + "shortName=" + shortName + ", "
        + "remainTime=" + remainTime + ", "
        + "useEndTime=" + useEndTime + ", "
        + "spec=" + spec + ", "
        + "productImage=" + productImage + ", "
        + "productShareUrl=" + productShareUrl + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductListItem) {
      ProductListItem that = (ProductListItem) o;
      // Nullable fields use the null-aware form, where two nulls are equal. The list is compared
      // with List.equals, element by element and in order, so the same codes in a different order
      // make the items unequal.
      return (this.productUrl.equals(that.productUrl()))
           && (this.useBeginTime == that.useBeginTime())
           && ((this.showEntityName == null) ? (that.showEntityName() == null) : this.showEntityName.equals(that.showEntityName()))
           && (this.subProductId == that.subProductId())
           && (this.identifyingCodeList.equals(that.identifyingCodeList()))
           && (this.productId == that.productId())
           && ((this.shortName == null) ? (that.shortName() == null) : this.shortName.equals(that.shortName()))
           && (this.remainTime == that.remainTime())
           && (this.useEndTime == that.useEndTime())
           && ((this.spec == null) ? (that.spec() == null) : this.spec.equals(that.spec()))
           && (this.productImage.equals(that.productImage()))
           && (this.productShareUrl.equals(that.productShareUrl()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= productUrl.hashCode();
    h *= 1000003;
    // A long is folded to an int by XORing its high 32 bits into its low ones, and h ^= keeps only
    // the low 32 bits. For 0x0000000100000002L, 1 ^ 0x100000002 is 0x100000003, whose low bits are
    // 3, the same result as Long.hashCode.
    h ^= (useBeginTime >>> 32) ^ useBeginTime;
    h *= 1000003;
    h ^= (showEntityName == null) ? 0 : showEntityName.hashCode();
    h *= 1000003;
    h ^= (subProductId >>> 32) ^ subProductId;
    h *= 1000003;
    // The list hash depends on element order and content, in line with List.equals above.
    h ^= identifyingCodeList.hashCode();
    h *= 1000003;
    h ^= (productId >>> 32) ^ productId;
    h *= 1000003;
    h ^= (shortName == null) ? 0 : shortName.hashCode();
    h *= 1000003;
    h ^= (remainTime >>> 32) ^ remainTime;
    h *= 1000003;
    h ^= (useEndTime >>> 32) ^ useEndTime;
    h *= 1000003;
    h ^= (spec == null) ? 0 : spec.hashCode();
    h *= 1000003;
    h ^= productImage.hashCode();
    h *= 1000003;
    h ^= productShareUrl.hashCode();
    h *= 1000003;
    // A null traceMeta adds 0, the same treatment the other nullable strings get at their steps.
    h ^= (traceMeta == null) ? 0 : traceMeta.hashCode();
    return h;
  }

}
