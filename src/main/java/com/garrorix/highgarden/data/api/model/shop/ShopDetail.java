/*
 * Declares the immutable value types for a shop detail response: the shop's own attributes, its
 * product list and optional licence information. The @SerializedName on each accessor gives its
 * JSON key, and @Nullable marks the values allowed to be missing. Each type's static typeAdapter
 * method hands back the generated Gson adapter for that type.
 */
package com.garrorix.highgarden.data.api.model.shop;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.data.api.model.aggregation.RuleGroupTabResponse;

import java.util.List;

@AutoValue
public abstract class ShopDetail {

  @SerializedName("id")
  public abstract long id();

  @Nullable
  @SerializedName("title")
  public abstract String title();

  @Nullable
  @SerializedName("icon")
  public abstract String icon();

  @Nullable
  @SerializedName("tag")
  public abstract String tag();

  @Nullable
  @SerializedName("desc")
  public abstract String desc();

  @Nullable
  @SerializedName("sort_type_groups")
  public abstract List<RuleGroupTabResponse.SortTypeGroup> sortTypeGroups();

  @SerializedName("products")
  public abstract List<ShopProduct> products();

  @Nullable
  @SerializedName("license_info")
  public abstract LicenseInfo licenseInfo();

  /**
   * Builds a new adapter on every call, so defaults set on one adapter do not carry over to
   * another.
   */
  public static TypeAdapter<ShopDetail> typeAdapter(Gson gson) {
    return new AutoValue_ShopDetail.GsonTypeAdapter(gson);
  }


  /**
   * One entry in the products list. Its generated adapter reads price, originalPrice and productID
   * into primitives, so a missing or null key becomes 0 rather than null.
   */
  @AutoValue
  public static abstract class ShopProduct {

    @SerializedName("display_tag")
    public abstract List<ProductDisPlayTag> displayTags();

    @Nullable
    @SerializedName("enjoy_url")
    public abstract String enjoyUrl();

    @Nullable
    @SerializedName("short_name")
    public abstract String shortName();

    @Nullable
    @SerializedName("short_description")
    public abstract String shortDescription();

    @SerializedName("price")
    public abstract int price();

    @SerializedName("original_price")
    public abstract int originalPrice();

    @Nullable
    @SerializedName("entity_name")
    public abstract String entityName();

    @Nullable
    @SerializedName("show_entity_name")
    public abstract String showEntityName();

    @Nullable
    @SerializedName("product_image")
    public abstract String productImage();

    @SerializedName("product_id")
    public abstract long productID();

    @Nullable
    @SerializedName("trace_meta")
    public abstract String traceMeta();

    public static TypeAdapter<ShopProduct> typeAdapter(Gson gson) {
      return new AutoValue_ShopDetail_ShopProduct.GsonTypeAdapter(gson);
    }

  }

  @AutoValue
  public static abstract class LicenseInfo {

    @SerializedName("text")
    public abstract String text();

    @SerializedName("enjoy_url")
    public abstract String enjoyUrl();

    public static TypeAdapter<LicenseInfo> typeAdapter(Gson gson) {
      return new AutoValue_ShopDetail_LicenseInfo.GsonTypeAdapter(gson);
    }
  }
}
