/*
 * Models the reply for a single tab of a rule group: its name, topic, banner, share info, products
 * and the sort options the tab offers. Each SortTypeGroup names one sort option, the list of
 * numeric sort ids it stands for, and a flag marking it as the default. Both types can be parsed
 * through typeAdapter or assembled with builder(). The builder setters each return the builder for
 * chaining, and build() yields the value.
 */
package com.garrorix.highgarden.data.api.model.aggregation;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.data.api.model.SimpleProduct;

import java.util.List;

public abstract class RuleGroupTabResponse {

  public static RuleGroupTabResponse.Builder builder() {
    return new $AutoValue_RuleGroupTabResponse.Builder();
  }

  public static TypeAdapter<RuleGroupTabResponse> typeAdapter(Gson gson) {
    return new AutoValue_RuleGroupTabResponse.GsonTypeAdapter(gson);
  }

  @SerializedName("tab_name")
  public abstract String tabName();

  @SerializedName("sort_type_groups")
  public abstract List<SortTypeGroup> sortTypeGroups();

  @SerializedName("share_info")
  public abstract RuleGroupShareInfo shareInfo();

  @SerializedName("tab_banner_url")
  public abstract String tabBannerUrl();

  /**
   * Typed as plain SimpleProduct, unlike the RuleGroupSingleProduct list in RuleGroup.TabConfig.
   */
  @SerializedName("product_list")
  public abstract List<SimpleProduct> products();

  @SerializedName("tab_topic")
  public abstract String tabTopic();

  public abstract static class SortTypeGroup {

    public static TypeAdapter<SortTypeGroup> typeAdapter(Gson gson) {
      return new AutoValue_RuleGroupTabResponse_SortTypeGroup.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
      return new $AutoValue_RuleGroupTabResponse_SortTypeGroup.Builder();
    }

    @SerializedName("name")
    public abstract String name();

    /**
     * One sort option may stand for several sort ids. The entries are boxed Integers, so a JSON
     * null inside the array becomes a null element.
     */
    @SerializedName("sort_ids")
    public abstract List<Integer> sortIDs();

    @SerializedName("default_sort")
    public abstract boolean defaultSort();

    public abstract static class Builder {
      public abstract Builder name(String name);

      public abstract Builder sortIDs(List<Integer> sortIDs);

      public abstract Builder defaultSort(boolean defaultSort);

      public abstract SortTypeGroup build();
    }
  }

  /**
   * Covers all six properties of the response, and build() is the final call.
   */
  public abstract static class Builder {
    public abstract Builder tabName(String tabName);

    public abstract Builder sortTypeGroups(List<SortTypeGroup> sortTypeGroups);

    public abstract Builder shareInfo(RuleGroupShareInfo shareInfo);

    public abstract Builder tabBannerUrl(String tabBannerUrl);

    public abstract Builder tabTopic(String tabTopic);

    public abstract Builder products(List<SimpleProduct> products);

    public abstract RuleGroupTabResponse build();
  }
}
