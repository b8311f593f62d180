/*
 * Declares the read-only shape of a shop detail and its products. Each accessor's @SerializedName
 * names its JSON key, and the static typeAdapter factories hand conversion to the adapters, whose
 * keys match these names.
 */
package com.garrorix.highgarden.lib.api.model.shop;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.lib.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.lib.api.model.aggregation.RuleGroupTabResponse;

import java.util.List;

public abstract class ShopDetail {

  @SerializedName(value="icon")
  public abstract String icon();

  @SerializedName(value="title")
  public abstract String title();

  @SerializedName(value="tag")
  public abstract String tag();

  @SerializedName(value="desc")
  public abstract String desc();

  @SerializedName(value="id")
  public abstract long id();

  @SerializedName(value="products")
  public abstract List<ShopProduct> products();

  @SerializedName(value = "sort_type_groups")
  public abstract List<RuleGroupTabResponse.SortTypeGroup> sortTypeGroups();

  /**
   * Each call builds a new adapter with null and 0 defaults, so defaults set on one returned
   * adapter never affect another.
   */
  public static TypeAdapter<ShopDetail> typeAdapter(Gson gson) {
    return new AutoValue_ShopDetail.GsonTypeAdapter(gson);
  }


  public static abstract class ShopProduct {
    @SerializedName(value="product_id")
    public abstract long productID();

    @SerializedName(value="product_image")
    public abstract String productImage();

    @SerializedName(value="entity_name")
    public abstract String entityName();

    @SerializedName(value="show_entity_name")
    public abstract String showEntityName();

    @SerializedName(value="short_name")
    public abstract String shortName();

    @SerializedName(value="short_description")
    public abstract String shortDescription();

    @SerializedName(value="price")
    public abstract int price();

    /**
     * The key is singular display_tag even though the accessor returns a list; the product adapter
     * reads and writes the same key.
     */
    @SerializedName(value="display_tag")
    public abstract List<ProductDisPlayTag> displayTags();

    @SerializedName(value="original_price")
    public abstract int originalPrice();

    @SerializedName(value = "enjoy_url")
    public abstract String enjoyUrl();

    /**
     * Like ShopDetail.typeAdapter, each call returns a fresh adapter whose defaults are
     * independent of any other.
     */
    public static TypeAdapter<ShopProduct> typeAdapter(Gson gson) {
      return new AutoValue_ShopDetail_ShopProduct.GsonTypeAdapter(gson);
    }
  }

}
