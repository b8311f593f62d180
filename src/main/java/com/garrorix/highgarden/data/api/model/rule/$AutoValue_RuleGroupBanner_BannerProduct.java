/*
 * Holds one immutable product entry for a banner group: eleven values, ten strings plus a
 * ProductDisplay in ext, set positionally by the constructor and exposed through accessors. Each
 * accessor carries a Gson SerializedName key; two keys differ from their accessor names,
 * showEntityName as "entity_name" and imageUrl as "url". The equals and hashCode methods cover all
 * eleven fields in declaration order, so two entries match only when every value matches, with
 * null matching only null.
 */
package com.garrorix.highgarden.data.api.model.rule;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.ui.category.model.ProductDisplay;

abstract class $AutoValue_RuleGroupBanner_BannerProduct extends RuleGroupBanner.BannerProduct {

  private final String enjoyUrl;
  private final ProductDisplay ext;
  private final String id;
  /**
   * Both prices are kept as strings, so comparing them in equals is a text comparison: "9.90" and
   * "9.9" are different values.
   */
  private final String originalPrice;
  private final String price;
  private final String tag;
  private final String showEntityName;
  private final String title;
  private final String desc;
  private final String imageUrl;
  private final String traceMeta;

  /**
   * All eleven arguments share types except ext, so the compiler cannot catch swapped strings; the
   * parameter order must match the field order used everywhere below.
   */
  $AutoValue_RuleGroupBanner_BannerProduct(
      String enjoyUrl,
      ProductDisplay ext,
      String id,
      String originalPrice,
      String price,
      String tag,
      String showEntityName,
      String title,
      String desc,
      String imageUrl,
      String traceMeta) {
    this.enjoyUrl = enjoyUrl;
    this.ext = ext;
    this.id = id;
    this.originalPrice = originalPrice;
    this.price = price;
    this.tag = tag;
    this.showEntityName = showEntityName;
    this.title = title;
    this.desc = desc;
    this.imageUrl = imageUrl;
    this.traceMeta = traceMeta;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName("ext")
  @Override
  public ProductDisplay ext() {
    return ext;
  }

  @SerializedName("id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("original_price")
  @Override
  public String originalPrice() {
    return originalPrice;
  }

  @SerializedName("price")
  @Override
  public String price() {
    return price;
  }

  @SerializedName("tag")
  @Override
  public String tag() {
    return tag;
  }

  /**
   * The key "entity_name" differs from the accessor name showEntityName; renaming either breaks
   * the link between them.
   */
  @SerializedName("entity_name")
  @Override
  public String showEntityName() {
    return showEntityName;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("desc")
  @Override
  public String desc() {
    return desc;
  }

  /**
   * Despite the generic key "url", this value is the product image address. It is separate from
   * enjoyUrl, which has its own key.
   */
  @SerializedName("url")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    // Builds a single string listing every field in declaration order. The ext value prints
    // through ProductDisplay's own toString.
    return "BannerProduct{"
        + "enjoyUrl=" + enjoyUrl + ", "
        + "ext=" + ext + ", "
        + "id=" + id + ", "
        + "originalPrice=" + originalPrice + ", "
        + "price=" + price + ", "
        + "tag=" + tag + ", "
        + "showEntityName=" + showEntityName + ", "
        + "title=" + title + ", "
        + "desc=" + desc + ", "
        + "imageUrl=" + imageUrl + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RuleGroupBanner.BannerProduct) {
      RuleGroupBanner.BannerProduct that = (RuleGroupBanner.BannerProduct) o;
      // Compares against any RuleGroupBanner.BannerProduct through its accessors. Each clause
      // treats two nulls as equal and a null against a non-null as unequal, and evaluation stops
      // at the first field that differs.
      return ((this.enjoyUrl == null) ? (that.enjoyUrl() == null) : this.enjoyUrl.equals(that.enjoyUrl()))
          && ((this.ext == null) ? (that.ext() == null) : this.ext.equals(that.ext()))
          && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.originalPrice == null) ? (that.originalPrice() == null) : this.originalPrice.equals(that.originalPrice()))
          && ((this.price == null) ? (that.price() == null) : this.price.equals(that.price()))
          && ((this.tag == null) ? (that.tag() == null) : this.tag.equals(that.tag()))
          && ((this.showEntityName == null) ? (that.showEntityName() == null) : this.showEntityName.equals(that.showEntityName()))
          && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
          && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
          && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
          && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Eleven rounds of multiply-by-1000003 then XOR. Two products that differ only in price
    // diverge at the fifth round, and the later multiplications then spread that difference
    // through the rest of the value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (enjoyUrl == null) ? 0 : this.enjoyUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (ext == null) ? 0 : this.ext.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (originalPrice == null) ? 0 : this.originalPrice.hashCode();
    h$ *= 1000003;
    h$ ^= (price == null) ? 0 : this.price.hashCode();
    h$ *= 1000003;
    h$ ^= (tag == null) ? 0 : this.tag.hashCode();
    h$ *= 1000003;
    h$ ^= (showEntityName == null) ? 0 : this.showEntityName.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : this.title.hashCode();
    h$ *= 1000003;
    h$ ^= (desc == null) ? 0 : this.desc.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    return h$;
  }

}
