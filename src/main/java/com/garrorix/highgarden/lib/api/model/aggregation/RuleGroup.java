/*
 * Describes an aggregated rule group as immutable AutoValue types: the group itself with its tabs,
 * related groups, recommended products and share info, plus the nested TabConfig, MoreProducts,
 * RelatedRuleGroup and RecommendProduct values. Each type exposes a static typeAdapter(Gson) that
 * returns the Gson adapter for that type, and each accessor's @SerializedName names its JSON key.
 * Where the adapter is shown it hardcodes the same keys, so renaming one side alone breaks the
 * mapping. RelatedRuleGroup and RecommendProduct also offer builders for constructing values in
 * code.
 */
package com.garrorix.highgarden.lib.api.model.aggregation;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.ProductType;

import java.util.List;

@AutoValue
public abstract class RuleGroup {

    /*
        TabConfig 为一个会场商品和导航的基本单元
     */
    @AutoValue
    public static abstract class TabConfig {
        /**
         * Returns a new adapter bound to the passed Gson, which resolves the nested MoreProducts,
         * ProductDisplayType and product list adapters from that same instance.
         */
        public static TypeAdapter<TabConfig> typeAdapter(Gson gson) {
            return new AutoValue_RuleGroup_TabConfig.GsonTypeAdapter(gson);
        }

        /**
         * Numeric ids default to 0 when the JSON omits them or sends null.
         */
        @SerializedName(value = "rule_id")
        public abstract long ruleID();

        @SerializedName(value = "tab_id")
        public abstract long tabID();

        @SerializedName(value = "tab_name")
        public abstract String tabName();

        @SerializedName(value = "tab_topic")
        public abstract String tabTopic();

        @SerializedName(value = "more_products")
        public abstract MoreProducts moreProducts();

        @SerializedName(value = "product_display_type")
        public abstract ProductDisplayType productDisplayType();

        /**
         * Read from the product_list key; the list is null, not empty, when that key is absent.
         */
        @SerializedName(value = "product_list")
        public abstract List<RuleGroupSingleProduct> products();

        /**
         * Pairs a description with an enjoy_url for a tab; its adapter always writes both keys.
         */
        @AutoValue
        public static abstract class MoreProducts {
            public static TypeAdapter<MoreProducts> typeAdapter(Gson gson) {
                return new AutoValue_RuleGroup_TabConfig_MoreProducts.GsonTypeAdapter(gson);
            }

            @SerializedName(value = "description")
            public abstract String description();

            @SerializedName(value = "enjoy_url")
            public abstract String enjoyUrl();
        }
    }


    @AutoValue
    public static abstract class RelatedRuleGroup {
        public static TypeAdapter<RelatedRuleGroup> typeAdapter(Gson gson) {
            return new AutoValue_RuleGroup_RelatedRuleGroup.GsonTypeAdapter(gson);
        }

        /**
         * Starts a builder for creating a RelatedRuleGroup in code, outside JSON parsing.
         */
        public static RelatedRuleGroup.Builder newBuilder() {
            return new $AutoValue_RuleGroup_RelatedRuleGroup.Builder();
        }

        @SerializedName(value = "id")
        public abstract long id();

        @SerializedName(value = "enjoy_url")
        public abstract String enjoyUrl();

        @Nullable
        @SerializedName(value = "image_url")
        public abstract String imageUrl();

        @SerializedName(value = "title")
        public abstract String title();

        @Nullable
        @SerializedName(value = "description")
        public abstract String description();

        /**
         * Setters mirror the five properties; build() returns the finished value.
         */
        @AutoValue.Builder
        public interface Builder {
            RelatedRuleGroup.Builder id(long id);

            RelatedRuleGroup.Builder enjoyUrl(String enjoyUrl);

            RelatedRuleGroup.Builder imageUrl(String imageUrl);

            RelatedRuleGroup.Builder title(String title);

            RelatedRuleGroup.Builder description(String description);

            RelatedRuleGroup build();
        }
    }

    /**
     * Product recommended alongside the group, with display texts, link, image, two int prices and
     * a ProductType; it is built either through its adapter or through newBuilder().
     */
    @AutoValue
    public static abstract class RecommendProduct {
        public static TypeAdapter<RecommendProduct> typeAdapter(Gson gson) {
            return new AutoValue_RuleGroup_RecommendProduct.GsonTypeAdapter(gson);
        }

        public static Builder newBuilder() {
            return new $AutoValue_RuleGroup_RecommendProduct.Builder();
        }

        @SerializedName(value = "display_title")
        public abstract String displayTitle();

        @SerializedName(value = "product_id")
        public abstract long productID();

        @SerializedName(value = "entity_name")
        public abstract String entityName();

        @SerializedName(value = "short_name")
        public abstract String shortName();

        @SerializedName(value = "short_description")
        public abstract String shortDescription();

        @SerializedName(value = "show_entity_name")
        public abstract String showEntityName();

        @SerializedName(value = "enjoy_url")
        public abstract String enjoyUrl();

        @SerializedName(value = "product_image")
        public abstract String productImage();

        @SerializedName(value = "price")
        public abstract int price();

        @SerializedName(value = "original_price")
        public abstract int originalPrice();

        @SerializedName(value = "product_type")
        public abstract ProductType productType();

        @AutoValue.Builder
        public interface Builder {

            Builder displayTitle(String displayTitle);

            Builder productID(long id);

            Builder entityName(String id);

            Builder shortName(String shortName);

            Builder shortDescription(String shortDescription);

            Builder showEntityName(String showEntityName);

            Builder enjoyUrl(String enjoyUrl);

            Builder productImage(String productImage);

            Builder price(int price);

            Builder originalPrice(int originalPrice);

            Builder productType(ProductType productType);

            RecommendProduct build();
        }

    }

    /**
     * Adapter for the top-level group, bound to the passed Gson.
     */
    public static TypeAdapter<RuleGroup> typeAdapter(Gson gson) {
        return new AutoValue_RuleGroup.GsonTypeAdapter(gson);
    }

    /**
     * The JSON key is plain id, exposed as ruleGroupID.
     */
    @SerializedName(value = "id")
    public abstract long ruleGroupID();

    @SerializedName(value = "title")
    public abstract String title();

    @SerializedName(value = "description")
    public abstract String description();

    @SerializedName(value = "related_rule_title")
    public abstract String relatedRuleTitle();

    /**
     * Tabs in JSON order, each a TabConfig.
     */
    @SerializedName(value = "tab_config_list")
    public abstract List<TabConfig> tabConfigList();

    @SerializedName(value = "related_rule_groups")
    public abstract List<RelatedRuleGroup> relatedRuleGroups();

    @SerializedName(value = "recommend_products")
    public abstract List<RecommendProduct> recommendProducts();

    /**
     * The same RuleGroupShareInfo type that RuleGroupTabResponse carries.
     */
    @SerializedName(value = "share_info")
    public abstract RuleGroupShareInfo shareInfo();
}
