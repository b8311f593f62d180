/*
 * Immutable value type for one tab of a rule group: two long ids, two strings, a product list, a
 * display type and a more-products link. The accessors carry JSON key annotations, and equals,
 * hashCode and toString cover all seven properties. There is no Builder here, so instances come
 * only from a subclass calling this constructor.
 */
package com.garrorix.highgarden.data.api.model.aggregation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RuleGroup_TabConfig extends RuleGroup.TabConfig {

  private final long ruleID;
  private final long tabID;
  private final String tabName;
  private final String tabTopic;
  private final MoreProducts moreProducts;
  private final ProductDisplayType productDisplayType;
  private final List<RuleGroupSingleProduct> products;

  /**
   * Both ids are primitive longs and so are never null, while the five references may be null; the
   * products list is stored as passed, with no copy made here.
   */
  $AutoValue_RuleGroup_TabConfig(
      long ruleID,
      long tabID,
      String tabName,
      String tabTopic,
      MoreProducts moreProducts,
      ProductDisplayType productDisplayType,
      List<RuleGroupSingleProduct> products) {
    this.ruleID = ruleID;
    this.tabID = tabID;
    this.tabName = tabName;
    this.tabTopic = tabTopic;
    this.moreProducts = moreProducts;
    this.productDisplayType = productDisplayType;
    this.products = products;
  }

  @SerializedName(value = "tab_id")
  @Override
  public long tabID() {
    return tabID;
  }

  @SerializedName(value = "tab_topic")
  @Override
  public String tabTopic() {
    return tabTopic;
  }

  @SerializedName(value = "tab_name")
  @Override
  public String tabName() {
    return tabName;
  }

  @SerializedName(value = "rule_id")
  @Override
  public long ruleID() {
    return ruleID;
  }

  @SerializedName(value = "product_list")
  @Override
  public List<RuleGroupSingleProduct> products() {
    return products;
  }

  @SerializedName(value = "product_display_type")
  @Override
  public ProductDisplayType productDisplayType() {
    return productDisplayType;
  }

  @SerializedName(value = "more_products")
  @Override
  public MoreProducts moreProducts() {
    return moreProducts;
  }

  @Override
  public String toString() {
    return "TabConfig{"
        + "tabID=" + tabID + ", "
        + "tabTopic=" + tabTopic + ", "
        + "tabName=" + tabName + ", "
        + "ruleID=" + ruleID + ", "
        + "products=" + products + ", "
        + "productDisplayType=" + productDisplayType + ", "
        + "moreProducts=" + moreProducts
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // products is compared with List.equals, so two tabs match only if their product lists hold
    // equal elements in the same order. productDisplayType and moreProducts are compared with
    // their own equals.
    if (o instanceof RuleGroup.TabConfig) {
      RuleGroup.TabConfig that = (RuleGroup.TabConfig) o;
      return (this.tabID == that.tabID())
          && (this.tabTopic == null ? that.tabTopic() == null : this.tabTopic.equals(that.tabTopic()))
          && (this.tabName == null ? that.tabName() == null : this.tabName.equals(that.tabName()))
          && (this.ruleID == that.ruleID())
          && (this.products == null ? that.products() == null : this.products.equals(that.products()))
          && (this.productDisplayType == null ? that.productDisplayType() == null : this.productDisplayType.equals(that.productDisplayType()))
          && (this.moreProducts == null ? that.moreProducts() == null : this.moreProducts.equals(that.moreProducts()));
    }
    return false;
  }

  /**
   * tabID and ruleID each fold their 64 bits into the int as high XOR low; for example, tabID 1L
   * << 32 folds to 1. products contributes List.hashCode, which depends on element order.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (tabID >>> 32) ^ tabID;
    h *= 1000003;
    h ^= (tabTopic == null) ? 0 : tabTopic.hashCode();
    h *= 1000003;
    h ^= (tabName == null) ? 0 : tabName.hashCode();
    h *= 1000003;
    h ^= (ruleID >>> 32) ^ ruleID;
    h *= 1000003;
    h ^= (products == null) ? 0 : products.hashCode();
    h *= 1000003;
    h ^= (productDisplayType == null) ? 0 : productDisplayType.hashCode();
    h *= 1000003;
    h ^= (moreProducts == null) ? 0 : moreProducts.hashCode();
    return h;
  }

}
