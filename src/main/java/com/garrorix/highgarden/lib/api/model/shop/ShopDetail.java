package com.garrorix.highgarden.lib.api.model.shop;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;
import com.garrorix.highgarden.lib.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.lib.api.model.aggregation.RuleGroupTabResponse;

import java.util.List;

/**
 * Abstract model of a shop detail. The key strings on the accessors repeat the ones the adapter
 * reads and writes, so change them together.
 */
public abstract class ShopDetail {

  @c_2(a="icon")
  public abstract String icon();

  @c_2(a="title")
  public abstract String title();

  @c_2(a="tag")
  public abstract String tag();

  @c_2(a="desc")
  public abstract String desc();

  @c_2(a="id")
  public abstract long id();

  @c_2(a="products")
  public abstract List<ShopProduct> products();

  @c_2(a = "sort_type_groups")
  public abstract List<RuleGroupTabResponse.SortTypeGroup> sortTypeGroups();

  /**
   * Returns a new adapter on each call, so defaults set on one adapter are not seen by another.
   */
  public static w<ShopDetail> typeAdapter(f_2 gson) {
    return new AutoValue_ShopDetail.GsonTypeAdapter(gson);
  }


  /**
   * One entry of products(). The accessor order here is not the order the adapter's constructor or
   * write uses.
   */
  public static abstract class ShopProduct {
    @c_2(a="product_id")
    public abstract long productID();

    @c_2(a="product_image")
    public abstract String productImage();

    @c_2(a="entity_name")
    public abstract String entityName();

    @c_2(a="show_entity_name")
    public abstract String showEntityName();

    @c_2(a="short_name")
    public abstract String shortName();

    @c_2(a="short_description")
    public abstract String shortDescription();

    @c_2(a="price")
    public abstract int price();

    @c_2(a="display_tag")
    public abstract List<ProductDisPlayTag> displayTags();

    @c_2(a="original_price")
    public abstract int originalPrice();

    @c_2(a = "enjoy_url")
    public abstract String enjoyUrl();

    public static w<ShopProduct> typeAdapter(f_2 gson) {
      return new AutoValue_ShopDetail_ShopProduct.GsonTypeAdapter(gson);
    }
  }

}
