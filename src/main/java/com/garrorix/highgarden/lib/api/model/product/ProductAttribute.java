/*
 * Holds a single key and value string pair, mapped to the JSON keys key and value and made
 * Parcelable. Lists of these form the attributes and menu attributes of
 * ProductAttributeStyleModel.
 */
package com.garrorix.highgarden.lib.api.model.product;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ProductAttribute implements Parcelable {

  public static TypeAdapter<ProductAttribute> typeAdapter(Gson gson) {
    return new $AutoValue_ProductAttribute.GsonTypeAdapter(gson);
  }

  @SerializedName(value = "key")
  public abstract String key();

  @SerializedName(value = "value")
  public abstract String value();
}
