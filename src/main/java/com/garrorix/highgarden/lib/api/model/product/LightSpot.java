/*
 * Holds a title, content and image URL item, read from the keys title, content and img_url. Being
 * Parcelable, it can be written into a Parcel, and typeAdapter supplies its Gson adapter.
 * ProductExpressLightSpotStyleModel exposes a list of these.
 */
package com.garrorix.highgarden.lib.api.model.product;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class LightSpot implements Parcelable {

  public static TypeAdapter<LightSpot> typeAdapter(Gson gson) {
    return new $AutoValue_LightSpot.GsonTypeAdapter(gson);
  }

  @SerializedName(value = "title")
  public abstract String title();

  @SerializedName(value = "content")
  public abstract String content();

  @SerializedName(value = "img_url")
  public abstract String imgUrl();

}
