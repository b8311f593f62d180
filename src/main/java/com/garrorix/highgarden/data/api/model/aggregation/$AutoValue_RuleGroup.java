/*
 * Holds one rule group read from the API as an immutable value. It has a numeric id, a required
 * title, tab configuration and share info, plus optional recommended products, description,
 * related-rule title and related groups. The constructor sets every field once and rejects null
 * for the three required references. Because of that, equals and hashCode call methods on those
 * fields directly and guard only the four optional ones. Each accessor carries its snake_case key
 * in @SerializedName, and no builder is declared here.
 */
package com.garrorix.highgarden.data.api.model.aggregation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RuleGroup extends RuleGroup {

  private final long ruleGroupID;
  private final String title;
  private final List<RecommendProduct> recommendProducts;
  private final String description;
  private final List<TabConfig> tabConfigList;
  private final String relatedRuleTitle;
  private final List<RelatedRuleGroup> relatedRuleGroups;
  private final RuleGroupShareInfo shareInfo;

  /**
   * A null title, tabConfigList or shareInfo throws NullPointerException naming that field,
   * checked in parameter order so only the first null is reported. Lists are stored as passed,
   * without a copy, so later changes by the caller show through the accessors.
   */
  $AutoValue_RuleGroup(
      long ruleGroupID,
      String title,
      List<RecommendProduct> recommendProducts,
      String description,
      List<TabConfig> tabConfigList,
      String relatedRuleTitle,
      List<RelatedRuleGroup> relatedRuleGroups,
      RuleGroupShareInfo shareInfo) {
    this.ruleGroupID = ruleGroupID;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.recommendProducts = recommendProducts;
    this.description = description;
    if (tabConfigList == null) {
      throw new NullPointerException("Null tabConfigList");
    }
    this.tabConfigList = tabConfigList;
    this.relatedRuleTitle = relatedRuleTitle;
    this.relatedRuleGroups = relatedRuleGroups;
    if (shareInfo == null) {
      throw new NullPointerException("Null shareInfo");
    }
    this.shareInfo = shareInfo;
  }

  @SerializedName(value = "id")
  @Override
  public long ruleGroupID() {
    return ruleGroupID;
  }

  @SerializedName(value = "title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName(value = "recommend_products")
  @Override
  public List<RecommendProduct> recommendProducts() {
    return recommendProducts;
  }

  @SerializedName(value = "description")
  @Override
  public String description() {
    return description;
  }

  @SerializedName(value = "tab_config_list")
  @Override
  public List<TabConfig> tabConfigList() {
    return tabConfigList;
  }

  @SerializedName(value = "related_rule_title")
  @Override
  public String relatedRuleTitle() {
    return relatedRuleTitle;
  }

  @SerializedName(value = "related_rule_groups")
  @Override
  public List<RelatedRuleGroup> relatedRuleGroups() {
    return relatedRuleGroups;
  }

  @SerializedName(value = "share_info")
  @Override
  public RuleGroupShareInfo shareInfo() {
    return shareInfo;
  }

  @Override
  public String toString() {
    return "RuleGroup{"
        + "ruleGroupID=" + ruleGroupID + ", "
        + "title=" + title + ", "
        + "recommendProducts=" + recommendProducts + ", "
        + "description=" + description + ", "
        + "tabConfigList=" + tabConfigList + ", "
        + "relatedRuleTitle=" + relatedRuleTitle + ", "
        + "relatedRuleGroups=" + relatedRuleGroups + ", "
        + "shareInfo=" + shareInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other object through its accessors rather than its fields, so any RuleGroup
    // implementation with equal values compares equal; optional properties match when both are
    // null.
    if (o instanceof RuleGroup) {
      RuleGroup that = (RuleGroup) o;
      return (this.ruleGroupID == that.ruleGroupID())
          && (this.title.equals(that.title()))
          && (this.recommendProducts == null ? that.recommendProducts() == null : this.recommendProducts.equals(that.recommendProducts()))
          && (this.description == null ? that.description() == null : this.description.equals(that.description()))
          && (this.tabConfigList.equals(that.tabConfigList()))
          && (this.relatedRuleTitle == null ? that.relatedRuleTitle() == null : this.relatedRuleTitle.equals(that.relatedRuleTitle()))
          && (this.relatedRuleGroups == null ? that.relatedRuleGroups() == null : this.relatedRuleGroups.equals(that.relatedRuleGroups()))
          && (this.shareInfo.equals(that.shareInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 before mixing in the next property, so the result depends on
    // which property holds which value; a null optional property contributes 0.
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit id into the int hash. For id 4294967297 (2^32 + 1), the high word 1 XOR the
    // id gives 2^32, and the compound assignment keeps only the low 32 bits, 0. An id below 2^32
    // is used unchanged.
    h ^= (ruleGroupID >>> 32) ^ ruleGroupID;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= (recommendProducts == null) ? 0 : recommendProducts.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    h *= 1000003;
    h ^= tabConfigList.hashCode();
    h *= 1000003;
    h ^= (relatedRuleTitle == null) ? 0 : relatedRuleTitle.hashCode();
    h *= 1000003;
    h ^= (relatedRuleGroups == null) ? 0 : relatedRuleGroups.hashCode();
    h *= 1000003;
    h ^= shareInfo.hashCode();
    return h;
  }

}
