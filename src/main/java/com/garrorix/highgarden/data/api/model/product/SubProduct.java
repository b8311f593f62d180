/*
 * Describes one purchasable variant of a product as read from JSON, including its price pair,
 * flash and promotion flags, pass list and sell state. It implements Parcelable so instances can
 * be passed through Android bundles. The type adapter factory gives Gson an adapter that builds
 * instances of this abstract type.
 */
package com.garrorix.highgarden.data.api.model.product;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.data.api.model.SellState;

import java.util.List;

public abstract class SubProduct implements Parcelable {

  /**
   * Unlike the sibling models in this package, the adapter comes from the single-dollar
   * $AutoValue_SubProduct class.
   */
  public static TypeAdapter<SubProduct> typeAdapter(Gson gson) {
    return new $AutoValue_SubProduct.GsonTypeAdapter(gson);
  }

  @SerializedName("sub_product_id")
  public abstract long subProductId();

  @SerializedName("name")
  public abstract String name();

  @SerializedName("spec")
  public abstract String spec();

  @SerializedName("price")
  public abstract int price();

  @SerializedName("origin_price")
  public abstract int originPrice();

  @SerializedName("is_flash")
  public abstract boolean isFlashSale();

  @SerializedName("is_promotion")
  public abstract boolean isPromotionSale();

  @SerializedName("pass_info")
  public abstract List<ProductPass> productPasses();

  @SerializedName("trace_meta")
  public abstract String traceMeta();

  @SerializedName("show_entity_name")
  public abstract String showEntityName();

  @SerializedName("sell_state")
  public abstract SellState sellState();
}
