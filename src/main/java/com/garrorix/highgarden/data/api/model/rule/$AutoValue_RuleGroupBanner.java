/*
 * Holds one immutable banner-group record: two lists, of RuleTab and BannerProduct values, and
 * single GroupSection, HeaderBanner and ShareInfo values. All five are set once by the constructor
 * and read back through accessors. Each accessor carries a Gson SerializedName key, and the two
 * list keys ("columns", "list") differ from their accessor names. Equality and hashing walk the
 * five fields in one fixed order and treat a null field as matching only null.
 */
package com.garrorix.highgarden.data.api.model.rule;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RuleGroupBanner extends RuleGroupBanner {

  private final List<RuleTab> tabs;
  private final List<BannerProduct> products;
  private final GroupSection groupSection;
  private final HeaderBanner headerBanner;
  private final ShareInfo shareInfo;

  /**
   * Stores all five references exactly as passed, with no null checks and no list copies here, so
   * any field may be null and the lists stay shared with the caller.
   */
  $AutoValue_RuleGroupBanner(
      List<RuleTab> tabs,
      List<BannerProduct> products,
      GroupSection groupSection,
      HeaderBanner headerBanner,
      ShareInfo shareInfo) {
    this.tabs = tabs;
    this.products = products;
    this.groupSection = groupSection;
    this.headerBanner = headerBanner;
    this.shareInfo = shareInfo;
  }

  @SerializedName("columns")
  @Override
  public List<RuleTab> tabs() {
    return tabs;
  }

  @SerializedName("list")
  @Override
  public List<BannerProduct> products() {
    return products;
  }

  @SerializedName("group_section")
  @Override
  public GroupSection groupSection() {
    return groupSection;
  }

  @SerializedName("header_banner")
  @Override
  public HeaderBanner headerBanner() {
    return headerBanner;
  }

  @SerializedName("share_info")
  @Override
  public ShareInfo shareInfo() {
    return shareInfo;
  }

  @Override
  public String toString() {
    // Nested values print through their own toString, and a null field prints as the text null.
    return "RuleGroupBanner{"
        + "tabs=" + tabs + ", "
        + "products=" + products + ", "
        + "groupSection=" + groupSection + ", "
        + "headerBanner=" + headerBanner + ", "
        + "shareInfo=" + shareInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RuleGroupBanner) {
      RuleGroupBanner that = (RuleGroupBanner) o;
      // Reads the other side through its accessors, so any RuleGroupBanner with matching values
      // counts as equal, not only this class; the && chain stops at the first mismatch.
      return ((this.tabs == null) ? (that.tabs() == null) : this.tabs.equals(that.tabs()))
          && ((this.products == null) ? (that.products() == null) : this.products.equals(that.products()))
          && ((this.groupSection == null) ? (that.groupSection() == null) : this.groupSection.equals(that.groupSection()))
          && ((this.headerBanner == null) ? (that.headerBanner() == null) : this.headerBanner.equals(that.headerBanner()))
          && ((this.shareInfo == null) ? (that.shareInfo() == null) : this.shareInfo.equals(that.shareInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash (0 for null); overflow wraps silently, and reordering the steps changes the
    // result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (tabs == null) ? 0 : this.tabs.hashCode();
    h$ *= 1000003;
    h$ ^= (products == null) ? 0 : this.products.hashCode();
    h$ *= 1000003;
    h$ ^= (groupSection == null) ? 0 : this.groupSection.hashCode();
    h$ *= 1000003;
    h$ ^= (headerBanner == null) ? 0 : this.headerBanner.hashCode();
    h$ *= 1000003;
    h$ ^= (shareInfo == null) ? 0 : this.shareInfo.hashCode();
    return h$;
  }

}
