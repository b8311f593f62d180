/*
 * Immutable value implementation of ShopDetail. The constructor checks and stores eight fields,
 * the accessors return them under their JSON names, and equals, hashCode and toString use all of
 * them. icon, title, products and sortTypeGroups are required, while tag, desc and licenseInfo may
 * be null, and every comparison treats those two groups differently. The concrete subclass
 * AutoValue_ShopDetail adds the Gson adapter and calls this constructor.
 */
package com.garrorix.highgarden.data.api.model.shop;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.aggregation.RuleGroupTabResponse;

import java.util.List;

abstract class $AutoValue_ShopDetail extends ShopDetail {

  private final String icon;
  private final String title;
  private final String tag;
  private final String desc;
  private final long id;
  private final ShopDetail.LicenseInfo licenseInfo;
  private final List<ShopDetail.ShopProduct> products;
  private final List<RuleGroupTabResponse.SortTypeGroup> sortTypeGroups;

  /**
   * Null checks run in field order, so with both icon and title missing the message names icon;
   * the lists are stored as passed, not copied.
   */
  $AutoValue_ShopDetail(
      String icon,
      String title,
      String tag,
      String desc,
      long id,
      ShopDetail.LicenseInfo licenseInfo,
      List<ShopDetail.ShopProduct> products,
      List<RuleGroupTabResponse.SortTypeGroup> sortTypeGroups) {
    if (icon == null) {
      throw new NullPointerException("Null icon");
    }
    this.icon = icon;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    // tag, desc and licenseInfo are optional and are stored even when null.
    this.tag = tag;
    this.desc = desc;
    this.id = id;
    this.licenseInfo = licenseInfo;
    if (products == null) {
      throw new NullPointerException("Null products");
    }
    this.products = products;
    if (sortTypeGroups == null) {
      throw new NullPointerException("Null sortTypeGroups");
    }
    this.sortTypeGroups = sortTypeGroups;
  }

  @SerializedName("icon")
  @Override
  public String icon() {
    return icon;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("tag")
  @Override
  public String tag() {
    return tag;
  }

  @SerializedName("desc")
  @Override
  public String desc() {
    return desc;
  }

  @SerializedName("id")
  @Override
  public long id() {
    return id;
  }

  @SerializedName("license_info")
  @Override
  public ShopDetail.LicenseInfo licenseInfo() {
    return licenseInfo;
  }

  @SerializedName("products")
  @Override
  public List<ShopDetail.ShopProduct> products() {
    return products;
  }

  @SerializedName("sort_type_groups")
  @Override
  public List<RuleGroupTabResponse.SortTypeGroup> sortTypeGroups() {
    return sortTypeGroups;
  }

  @Override
  public String toString() {
    return "ShopDetail{"
        + "icon=" + icon + ", "
        + "title=" + title + ", "
        + "tag=" + tag + ", "
        + "desc=" + desc + ", "
        + "id=" + id + ", "
        + "licenseInfo=" + licenseInfo + ", "
        + "products=" + products + ", "
        + "sortTypeGroups=" + sortTypeGroups
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ShopDetail, not only this class, and compares through its accessors, so another
    // implementation holding equal values is equal.
    if (o instanceof ShopDetail) {
      ShopDetail that = (ShopDetail) o;
      // Required fields call equals directly because the constructor ruled out null, and nullable
      // ones count as equal when both are null. Lists compare element by element, in order.
      return (this.icon.equals(that.icon()))
          && (this.title.equals(that.title()))
          && (this.tag == null ? that.tag() == null : this.tag.equals(that.tag()))
          && (this.desc == null ? that.desc() == null : this.desc.equals(that.desc()))
          && (this.id == that.id())
          && (this.licenseInfo == null ? that.licenseInfo() == null : this.licenseInfo.equals(that.licenseInfo()))
          && (this.products.equals(that.products()))
          && (this.sortTypeGroups.equals(that.sortTypeGroups()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in that
    // field's hash, with null counted as 0; reordering the steps changes every hash.
    int h = 1;
    h *= 1000003;
    h ^= this.icon.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= (this.tag == null) ? 0 : this.tag.hashCode();
    h *= 1000003;
    h ^= (this.desc == null) ? 0 : this.desc.hashCode();
    h *= 1000003;
    // Folds the 64-bit id into 32 bits by XOR of its halves: for id 0x100000002, the high half 1
    // XOR the value gives 0x100000003, whose low 32 bits are 3.
    h ^= (int) ((this.id >>> 32) ^ this.id);
    h *= 1000003;
    h ^= (this.licenseInfo == null) ? 0 : this.licenseInfo.hashCode();
    h *= 1000003;
    h ^= this.products.hashCode();
    h *= 1000003;
    h ^= this.sortTypeGroups.hashCode();
    return h;
  }

}
