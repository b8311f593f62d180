/*
 * Holds a Parcelable image entry with a special_show flag and an img_url string. create builds one
 * directly from those two values, and typeAdapter supplies the Gson adapter used when parsing
 * product JSON.
 */
package com.garrorix.highgarden.lib.api.model.product;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ProductImage implements Parcelable {

  public static ProductImage create(boolean specialShow, String imageUrl) {
    return new AutoValue_ProductImage(specialShow, imageUrl);
  }

  public static TypeAdapter<ProductImage> typeAdapter(Gson gson) {
    return new $AutoValue_ProductImage.GsonTypeAdapter(gson);
  }

  @SerializedName(value = "special_show")
  public abstract boolean specialShow();

  @SerializedName(value = "img_url")
  public abstract String imageUrl();

}
