/*
 * A parcelable key-value pair describing one product attribute, read from the JSON keys "key" and
 * "value" by the adapter from typeAdapter.
 */
package com.garrorix.highgarden.data.api.model.product;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ProductAttribute implements Parcelable {

  public static TypeAdapter<ProductAttribute> typeAdapter(Gson gson) {
    return new $AutoValue_ProductAttribute.GsonTypeAdapter(gson);
  }

  @SerializedName(value = "key")
  public abstract String key();

  @SerializedName(value = "value")
  public abstract String value();
}
