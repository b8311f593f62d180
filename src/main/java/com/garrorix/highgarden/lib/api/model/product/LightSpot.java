package com.garrorix.highgarden.lib.api.model.product;

import android.os.Parcelable;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

/**
 * Item of the "lights" list. Its adapter is taken from $AutoValue_LightSpot.
 */
public abstract class LightSpot implements Parcelable {

  public static w<LightSpot> typeAdapter(f_2 gson) {
    return new $AutoValue_LightSpot.GsonTypeAdapter(gson);
  }

  @c_2(a = "title")
  public abstract String title();

  @c_2(a = "content")
  public abstract String content();

  @c_2(a = "img_url")
  public abstract String imgUrl();

}
