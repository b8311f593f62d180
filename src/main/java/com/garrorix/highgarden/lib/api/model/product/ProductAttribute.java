package com.garrorix.highgarden.lib.api.model.product;

import android.os.Parcelable;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

/**
 * Key/value pair that appears in either the attributes list or the menu_attributes list of
 * AttributeData.
 */
public abstract class ProductAttribute implements Parcelable {

  public static w<ProductAttribute> typeAdapter(f_2 gson) {
    return new $AutoValue_ProductAttribute.GsonTypeAdapter(gson);
  }

  @c_2(a = "key")
  public abstract String key();

  @c_2(a = "value")
  public abstract String value();
}
