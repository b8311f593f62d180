/*
 * Describes one product record read from JSON. Each abstract accessor is tied to a JSON key by its
 * @SerializedName annotation, and the nested ext value is read as a ProductDisplay. Callers
 * register the adapter returned by typeAdapter with Gson so it can build instances of this
 * abstract type.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.ui.category.model.ProductDisplay;

public abstract class SimpleProduct {

  /**
   * Takes the caller's Gson instance and hands it to the new adapter, which can then read nested
   * values such as ext.
   */
  public static TypeAdapter<SimpleProduct> typeAdapter(Gson gson) {
    return new AutoValue_SimpleProduct.GsonTypeAdapter(gson);
  }

  @SerializedName("product_id")
  public abstract int productId();

  @SerializedName("product_name")
  public abstract String productName();

  @SerializedName("product_image_url")
  public abstract String productImageUrl();

  @SerializedName("desc")
  public abstract String desc();

  @SerializedName("price")
  public abstract int price();

  @SerializedName("origin_price")
  public abstract int originPrice();

  @SerializedName("area_name")
  public abstract String areaName();

  @SerializedName("show_entity_name")
  public abstract String showEntityName();

  @SerializedName("trace_meta")
  public abstract String traceMeta();

  @SerializedName("enjoy_url")
  public abstract String enjoyUrl();

  @SerializedName("ext")
  public abstract ProductDisplay ext();
}
