package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

/**
 * Element type of TipsData's "express" list, with one text string and one icon string.
 */
public abstract class ExpressPolicy {

  public static w<ExpressPolicy> typeAdapter(f_2 gson) {
    return new AutoValue_ExpressPolicy.GsonTypeAdapter(gson);
  }

  @c_2(a = "text")
  public abstract String text();

  @c_2(a = "icon")
  public abstract String icon();
}
