package com.garrorix.highgarden.lib.api.model.product;

import android.os.Parcelable;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

public abstract class ProductImage implements Parcelable {

  /**
   * Direct factory taking specialShow and then imageUrl, in the same order as the accessors below.
   */
  public static ProductImage create(boolean specialShow, String imageUrl) {
    return new AutoValue_ProductImage(specialShow, imageUrl);
  }

  public static w<ProductImage> typeAdapter(f_2 gson) {
    return new $AutoValue_ProductImage.GsonTypeAdapter(gson);
  }

  @c_2(a = "special_show")
  public abstract boolean specialShow();

  @c_2(a = "img_url")
  public abstract String imageUrl();

}
