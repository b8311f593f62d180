/*
 * One purchasable variant of a product, from the "sub_product_array" list of the basic product,
 * with id, name, spec, flash-sale flag and trace data; it is Parcelable so it can be put in a
 * Bundle.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SubProduct implements Parcelable {

  @SerializedName("sub_product_id")
  public abstract long subProductId();

  @SerializedName("name")
  public abstract String name();

  @SerializedName("spec")
  public abstract String spec();

  /**
   * The JSON key is_flash is exposed as isFlashSale().
   */
  @SerializedName("is_flash")
  public abstract boolean isFlashSale();


  @SerializedName("trace_meta")
  public abstract String traceMeta();

  public static TypeAdapter<SubProduct> typeAdapter(Gson gson) {
    return new $AutoValue_SubProduct.GsonTypeAdapter(gson);
  }
}
