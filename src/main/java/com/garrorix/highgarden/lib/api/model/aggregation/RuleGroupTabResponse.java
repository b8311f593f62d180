/*
 * Models one tab's response, holding its name, topic, banner URL, products, share info and sort
 * options, as immutable AutoValue types. Both the response and its nested SortTypeGroup expose a
 * Gson adapter through typeAdapter(Gson) and a builder for constructing values in code.
 */
package com.garrorix.highgarden.lib.api.model.aggregation;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.SimpleProduct;

import java.util.List;

@AutoValue
public abstract class RuleGroupTabResponse {
    public static TypeAdapter<RuleGroupTabResponse> typeAdapter(Gson gson) {
        return new AutoValue_RuleGroupTabResponse.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_RuleGroupTabResponse.Builder();
    }

    @SerializedName(value = "tab_name")
    public abstract String tabName();

    @SerializedName(value = "tab_topic")
    public abstract String tabTopic();

    @SerializedName(value = "tab_banner_url")
    public abstract String tabBannerUrl();

    /**
     * Elements are the SimpleProduct from the lib.api.model package, while RuleGroupSingleProduct
     * extends the one in data.api.model.
     */
    @SerializedName(value = "product_list")
    public abstract List<SimpleProduct> products();

    @SerializedName(value = "share_info")
    public abstract RuleGroupShareInfo shareInfo();

    /**
     * Each SortTypeGroup names a set of sort ids and flags whether it is the default.
     */
    @SerializedName(value = "sort_type_groups")
    public abstract List<SortTypeGroup> sortTypeGroups();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract RuleGroupTabResponse build();

        public abstract Builder tabName(String tabName);

        public abstract Builder tabTopic(String tabTopic);

        public abstract Builder tabBannerUrl(String tabBannerUrl);

        public abstract Builder products(List<SimpleProduct> products);

        public abstract Builder shareInfo(RuleGroupShareInfo shareInfo);

        public abstract Builder sortTypeGroups(List<SortTypeGroup> sortTypeGroups);
    }

    @AutoValue
    public static abstract class SortTypeGroup {
        public static TypeAdapter<SortTypeGroup> typeAdapter(Gson gson) {
            return new AutoValue_RuleGroupTabResponse_SortTypeGroup.GsonTypeAdapter(gson);
        }

        public static Builder builder() {
            return new $AutoValue_RuleGroupTabResponse_SortTypeGroup.Builder();
        }

        @AutoValue.Builder
        public static abstract class Builder {
            public abstract SortTypeGroup build();

            public abstract Builder name(String name);

            public abstract Builder sortIDs(List<Integer> sort);

            public abstract Builder defaultSort(boolean isDefault);
        }

        @SerializedName(value = "name")
        public abstract String name();

        /**
         * Boxed Integer list read from sort_ids.
         */
        @SerializedName(value = "sort_ids")
        public abstract List<Integer> sortIDs();

        /**
         * A primitive boolean, so it can never be null, yet the builder still requires defaultSort
         * to be set before build().
         */
        @SerializedName(value = "default_sort")
        public abstract boolean defaultSort();
    }
}
