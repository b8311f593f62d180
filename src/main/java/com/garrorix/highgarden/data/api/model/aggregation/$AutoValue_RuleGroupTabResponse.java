/*
 * Describes one tab of a rule group page as an immutable value. It holds the tab's name, an
 * optional banner URL and topic, share info, the sort options offered, and the products read from
 * the product_list key. The constructor rejects null for the four required references, which lets
 * equals and hashCode call them directly while guarding the two optional strings. A nested builder
 * gathers values one setter at a time, possibly starting from an existing response. Its build
 * reports every missing required property together before constructing
 * AutoValue_RuleGroupTabResponse.
 */
package com.garrorix.highgarden.data.api.model.aggregation;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.SimpleProduct;

import java.util.List;

abstract class $AutoValue_RuleGroupTabResponse extends RuleGroupTabResponse {

  private final String tabName;
  private final String tabBannerUrl;
  private final String tabTopic;
  private final RuleGroupShareInfo shareInfo;
  private final List<SortTypeGroup> sortTypeGroups;
  private final List<SimpleProduct> products;

  /**
   * An empty sortTypeGroups or products list is accepted; only null is rejected, with a
   * NullPointerException naming the first null argument in parameter order.
   */
  $AutoValue_RuleGroupTabResponse(
      String tabName,
      String tabBannerUrl,
      String tabTopic,
      RuleGroupShareInfo shareInfo,
      List<SortTypeGroup> sortTypeGroups,
      List<SimpleProduct> products) {
    if (tabName == null) {
      throw new NullPointerException("Null tabName");
    }
    this.tabName = tabName;
    this.tabBannerUrl = tabBannerUrl;
    this.tabTopic = tabTopic;
    if (shareInfo == null) {
      throw new NullPointerException("Null shareInfo");
    }
    this.shareInfo = shareInfo;
    if (sortTypeGroups == null) {
      throw new NullPointerException("Null sortTypeGroups");
    }
    this.sortTypeGroups = sortTypeGroups;
    if (products == null) {
      throw new NullPointerException("Null products");
    }
    this.products = products;
  }

  @SerializedName(value = "tab_name")
  @Override
  public String tabName() {
    return tabName;
  }

  @SerializedName(value = "tab_banner_url")
  @Override
  public String tabBannerUrl() {
    return tabBannerUrl;
  }

  @SerializedName(value = "tab_topic")
  @Override
  public String tabTopic() {
    return tabTopic;
  }

  @SerializedName(value = "share_info")
  @Override
  public RuleGroupShareInfo shareInfo() {
    return shareInfo;
  }

  @SerializedName(value = "sort_type_groups")
  @Override
  public List<SortTypeGroup> sortTypeGroups() {
    return sortTypeGroups;
  }

  @SerializedName(value = "product_list")
  @Override
  public List<SimpleProduct> products() {
    return products;
  }

  @Override
  public String toString() {
    return "RuleGroupTabResponse{"
        + "tabName=" + tabName + ", "
        + "tabBannerUrl=" + tabBannerUrl + ", "
        + "tabTopic=" + tabTopic + ", "
        + "shareInfo=" + shareInfo + ", "
        + "sortTypeGroups=" + sortTypeGroups + ", "
        + "products=" + products
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any RuleGroupTabResponse implementation
    // with equal values is equal; tabBannerUrl and tabTopic match when both are null.
    if (o instanceof RuleGroupTabResponse) {
      RuleGroupTabResponse that = (RuleGroupTabResponse) o;
      return (this.tabName.equals(that.tabName()))
          && (this.tabBannerUrl == null ? that.tabBannerUrl() == null : this.tabBannerUrl.equals(that.tabBannerUrl()))
          && (this.tabTopic == null ? that.tabTopic() == null : this.tabTopic.equals(that.tabTopic()))
          && (this.shareInfo.equals(that.shareInfo()))
          && (this.sortTypeGroups.equals(that.sortTypeGroups()))
          && (this.products.equals(that.products()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the six properties in declaration order, multiplying by 1000003 between steps; a null
    // banner URL or topic contributes 0 at its step.
    int h = 1;
    h *= 1000003;
    h ^= tabName.hashCode();
    h *= 1000003;
    h ^= (tabBannerUrl == null) ? 0 : tabBannerUrl.hashCode();
    h *= 1000003;
    h ^= (tabTopic == null) ? 0 : tabTopic.hashCode();
    h *= 1000003;
    h ^= shareInfo.hashCode();
    h *= 1000003;
    h ^= sortTypeGroups.hashCode();
    h *= 1000003;
    h ^= products.hashCode();
    return h;
  }

  /**
   * Holds nullable fields for every property so that an unset value can be told apart, and keeps
   * lists as the references passed to the setters.
   */
  static final class Builder extends RuleGroupTabResponse.Builder {
    private String tabName;
    private String tabBannerUrl;
    private String tabTopic;
    private RuleGroupShareInfo shareInfo;
    private List<SortTypeGroup> sortTypeGroups;
    private List<SimpleProduct> products;
    Builder() {
    }
    /**
     * Copies all six properties, with the lists taken by reference, so a later change to one of
     * those lists is seen both by the source and by anything built here.
     */
    Builder(RuleGroupTabResponse source) {
      this.tabName = source.tabName();
      this.tabBannerUrl = source.tabBannerUrl();
      this.tabTopic = source.tabTopic();
      this.shareInfo = source.shareInfo();
      this.sortTypeGroups = source.sortTypeGroups();
      this.products = source.products();
    }
    @Override
    public RuleGroupTabResponse.Builder tabName(String tabName) {
      this.tabName = tabName;
      return this;
    }
    @Override
    public RuleGroupTabResponse.Builder tabBannerUrl(String tabBannerUrl) {
      this.tabBannerUrl = tabBannerUrl;
      return this;
    }
    @Override
    public RuleGroupTabResponse.Builder tabTopic(String tabTopic) {
      this.tabTopic = tabTopic;
      return this;
    }
    @Override
    public RuleGroupTabResponse.Builder shareInfo(RuleGroupShareInfo shareInfo) {
      this.shareInfo = shareInfo;
      return this;
    }
    @Override
    public RuleGroupTabResponse.Builder sortTypeGroups(List<SortTypeGroup> sortTypeGroups) {
      this.sortTypeGroups = sortTypeGroups;
      return this;
    }
    @Override
    public RuleGroupTabResponse.Builder products(List<SimpleProduct> products) {
      this.products = products;
      return this;
    }
    @Override
    public RuleGroupTabResponse build() {
      // Checks tabName, shareInfo, sortTypeGroups and products in that order and names each one
      // that is missing. For example, when only those two are unset the message is Missing
      // required properties: shareInfo products. The two optional strings may stay null.
      String missing = "";
      if (tabName == null) {
        missing += " tabName";
      }
      if (shareInfo == null) {
        missing += " shareInfo";
      }
      if (sortTypeGroups == null) {
        missing += " sortTypeGroups";
      }
      if (products == null) {
        missing += " products";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RuleGroupTabResponse(
          this.tabName,
          this.tabBannerUrl,
          this.tabTopic,
          this.shareInfo,
          this.sortTypeGroups,
          this.products);
    }
  }

}
