/*
 * Declares the Gson-mapped shape of a rule group banner: a header banner, a list of tabs, a group
 * section, share info and a list of banner products. Each type, including the nested ones, exposes
 * a static typeAdapter factory that returns a new adapter instance for the given Gson.
 * SerializedName on each accessor gives the JSON key, and the adapters read and write under those
 * keys.
 */
package com.garrorix.highgarden.data.api.model.rule;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.ui.category.model.ProductDisplay;

import java.util.List;

public abstract class RuleGroupBanner {

  /**
   * Each call returns a new adapter bound to the given Gson.
   */
  public static TypeAdapter<RuleGroupBanner> typeAdapter(Gson gson) {
    return new AutoValue_RuleGroupBanner.GsonTypeAdapter(gson);
  }

  @SerializedName("header_banner")
  public abstract HeaderBanner headerBanner();

  /**
   * Under "columns" this type keeps its tabs, while RuleGroupList keeps sort entries under the
   * same key.
   */
  @SerializedName("columns")
  public abstract List<RuleTab> tabs();

  @SerializedName("group_section")
  public abstract GroupSection groupSection();

  @SerializedName("share_info")
  public abstract ShareInfo shareInfo();

  /**
   * Under "list" this type holds BannerProduct entries, while RuleGroupList holds StyleModel
   * entries.
   */
  @SerializedName("list")
  public abstract List<BannerProduct> products();

  public abstract static class HeaderBanner {

    public static TypeAdapter<HeaderBanner> typeAdapter(Gson gson) {
      return new AutoValue_RuleGroupBanner_HeaderBanner.GsonTypeAdapter(gson);
    }

    @SerializedName("img_url")
    public abstract String url();

    @SerializedName("title")
    public abstract String title();

    @SerializedName("desc")
    public abstract String desc();
  }

  public abstract static class RuleTab {

    public static TypeAdapter<RuleTab> typeAdapter(Gson gson) {
      return new AutoValue_RuleGroupBanner_RuleTab.GsonTypeAdapter(gson);
    }

    @SerializedName("alias")
    public abstract String tabId();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("trace_meta")
    public abstract String traceMeta();
  }

  public abstract static class GroupSection {

    public static TypeAdapter<GroupSection> typeAdapter(Gson gson) {
      return new AutoValue_RuleGroupBanner_GroupSection.GsonTypeAdapter(gson);
    }

    @SerializedName("title")
    public abstract String title();

    @SerializedName("desc")
    public abstract String desc();

    @SerializedName("url")
    public abstract String url();
  }

  public abstract static class ShareInfo {

    public static TypeAdapter<ShareInfo> typeAdapter(Gson gson) {
      return new AutoValue_RuleGroupBanner_ShareInfo.GsonTypeAdapter(gson);
    }

    /**
     * The title is keyed "detail", which is also the key the ShareInfo adapter reads and writes.
     */
    @SerializedName("detail")
    public abstract String title();

    @SerializedName("desc")
    public abstract String desc();

    @SerializedName("image")
    public abstract String image();

    @SerializedName("enjoy_url")
    public abstract String enjoyUrl();
  }

  public abstract static class BannerProduct {

    public static TypeAdapter<BannerProduct> typeAdapter(Gson gson) {
      return new AutoValue_RuleGroupBanner_BannerProduct.GsonTypeAdapter(gson);
    }

    @SerializedName("id")
    public abstract String id();

    /**
     * A product's "url" key holds its image URL, exposed as imageUrl.
     */
    @SerializedName("url")
    public abstract String imageUrl();

    @SerializedName("price")
    public abstract String price();

    @SerializedName("original_price")
    public abstract String originalPrice();

    @SerializedName("title")
    public abstract String title();

    @SerializedName("tag")
    public abstract String tag();

    @SerializedName("desc")
    public abstract String desc();

    @SerializedName("enjoy_url")
    public abstract String enjoyUrl();

    /**
     * The "entity_name" key is exposed as showEntityName.
     */
    @SerializedName("entity_name")
    public abstract String showEntityName();

    /**
     * "ext" is a nested object whose conversion belongs to ProductDisplay's adapter in Gson.
     */
    @SerializedName("ext")
    public abstract ProductDisplay ext();

    @SerializedName("trace_meta")
    public abstract String traceMeta();
  }

}
