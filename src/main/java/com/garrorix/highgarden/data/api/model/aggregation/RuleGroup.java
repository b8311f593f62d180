/*
 * Describes one rule group as read from JSON by Gson: its id, texts, share info, related groups,
 * recommended products and a list of tabs. Each tab holds its own product list and an optional
 * more-products link. Every type here is abstract and exposes only accessors. Values are obtained
 * through the static typeAdapter methods, each of which hands the supplied Gson to a nested
 * GsonTypeAdapter class, or, for RecommendProduct and RelatedRuleGroup, through their builders.
 * The @SerializedName strings fix the JSON keys, so renaming an accessor keeps the wire format,
 * but changing a key string breaks parsing.
 */
package com.garrorix.highgarden.data.api.model.aggregation;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.data.api.model.ProductType;

import java.util.List;

public abstract class RuleGroup {

  /**
   * Builds a fresh adapter from the supplied Gson on every call; nothing is cached here.
   */
  public static TypeAdapter<RuleGroup> typeAdapter(Gson gson) {
    return new AutoValue_RuleGroup.GsonTypeAdapter(gson);
  }

  @SerializedName("id")
  public abstract long ruleGroupID();

  @SerializedName("title")
  public abstract String title();

  @SerializedName("description")
  public abstract String description();

  /**
   * Related groups are small link cards of type RelatedRuleGroup, not full RuleGroup objects, so
   * nesting stops at one level.
   */
  @SerializedName("related_rule_groups")
  public abstract List<RelatedRuleGroup> relatedRuleGroups();

  /**
   * Each TabConfig carries its own product list, so a group with several tabs brings several
   * product lists in one response.
   */
  @SerializedName("tab_config_list")
  public abstract List<TabConfig> tabConfigList();

  @SerializedName("related_rule_title")
  public abstract String relatedRuleTitle();

  @SerializedName("share_info")
  public abstract RuleGroupShareInfo shareInfo();

  /**
   * These are RuleGroup.RecommendProduct values, a separate type from the cart package's
   * RecommendProduct, which has a different field set.
   */
  @SerializedName("recommend_products")
  public abstract List<RecommendProduct> recommendProducts();

  /**
   * Product card for the group. Unlike RuleGroup itself, it can also be assembled by hand through
   * newBuilder, which returns a builder the caller fills and finishes with build.
   */
  public abstract static class RecommendProduct {

    public static Builder newBuilder() {
      return new $AutoValue_RuleGroup_RecommendProduct.Builder();
    }

    public static TypeAdapter<RecommendProduct> typeAdapter(Gson gson) {
      return new AutoValue_RuleGroup_RecommendProduct.GsonTypeAdapter(gson);
    }

    @SerializedName("product_id")
    public abstract long productID();

    @SerializedName("product_type")
    public abstract ProductType productType();

    @SerializedName("entity_name")
    public abstract String entityName();

    @SerializedName("show_entity_name")
    public abstract String showEntityName();

    @SerializedName("short_name")
    public abstract String shortName();

    @SerializedName("short_description")
    public abstract String shortDescription();

    @SerializedName("product_image")
    public abstract String productImage();

    @SerializedName("price")
    public abstract int price();

    @SerializedName("original_price")
    public abstract int originalPrice();

    @SerializedName("enjoy_url")
    public abstract String enjoyUrl();

    @SerializedName("display_title")
    public abstract String displayTitle();

    /**
     * Every setter returns the builder so calls can be chained, and build is the last call. The
     * parameter of shortDescription is named description but sets shortDescription.
     */
    public interface Builder {
      Builder productID(long productID);

      Builder productType(ProductType productType);

      Builder entityName(String entityName);

      Builder showEntityName(String showEntityName);

      Builder shortName(String shortName);

      Builder shortDescription(String description);

      Builder productImage(String productImage);

      Builder price(int price);

      Builder originalPrice(int originalPrice);

      Builder enjoyUrl(String enjoyUrl);

      Builder displayTitle(String displayTitle);

      RecommendProduct build();
    }
  }

  /**
   * Link to another rule group, made of its id, title, image, description and the enjoy_url that
   * opens it.
   */
  public abstract static class RelatedRuleGroup {

    public static Builder newBuilder() {
      return new $AutoValue_RuleGroup_RelatedRuleGroup.Builder();
    }

    public static TypeAdapter<RelatedRuleGroup> typeAdapter(Gson gson) {
      return new AutoValue_RuleGroup_RelatedRuleGroup.GsonTypeAdapter(gson);
    }

    @SerializedName("id")
    public abstract long id();

    @SerializedName("title")
    public abstract String title();

    @SerializedName("image_url")
    public abstract String imageUrl();

    @SerializedName("description")
    public abstract String description();

    @SerializedName("enjoy_url")
    public abstract String enjoyUrl();

    public interface Builder {
      Builder id(long id);

      Builder title(String title);

      Builder imageUrl(String imageUrl);

      Builder description(String description);

      Builder enjoyUrl(String enjoyUrl);

      RelatedRuleGroup build();
    }
  }

  /**
   * A tab inside the group. It has only a Gson adapter and no builder, so instances are obtained
   * by parsing JSON.
   */
  public abstract static class TabConfig {

    public static TypeAdapter<TabConfig> typeAdapter(Gson gson) {
      return new AutoValue_RuleGroup_TabConfig.GsonTypeAdapter(gson);
    }

    @SerializedName("tab_id")
    public abstract long tabID();

    @SerializedName("tab_topic")
    public abstract String tabTopic();

    @SerializedName("tab_name")
    public abstract String tabName();

    /**
     * tab_id and rule_id are read from separate keys and are not checked against each other or
     * against the group's id here.
     */
    @SerializedName("rule_id")
    public abstract long ruleID();

    /**
     * Items are RuleGroupSingleProduct, which adds enjoy_url and exposed values to SimpleProduct.
     * The tab reply in RuleGroupTabResponse is typed as plain SimpleProduct instead.
     */
    @SerializedName("product_list")
    public abstract List<RuleGroupSingleProduct> products();

    @SerializedName("product_display_type")
    public abstract ProductDisplayType productDisplayType();

    @SerializedName("more_products")
    public abstract MoreProducts moreProducts();

    /**
     * Footer link for a tab, made of a description text and the enjoy_url it points to. Like
     * TabConfig, it has no builder.
     */
    public abstract static class MoreProducts {

      public static TypeAdapter<MoreProducts> typeAdapter(Gson gson) {
        return new AutoValue_RuleGroup_TabConfig_MoreProducts.GsonTypeAdapter(gson);
      }

      @SerializedName("description")
      public abstract String description();

      @SerializedName("enjoy_url")
      public abstract String enjoyUrl();
    }
  }
}
