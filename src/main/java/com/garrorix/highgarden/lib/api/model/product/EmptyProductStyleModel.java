package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.f_2;
import com.google.a.w;

/**
 * A style model with no fields beyond those of ProductStyleModel.
 */
public abstract class EmptyProductStyleModel extends ProductStyleModel {

  public static w<EmptyProductStyleModel> typeAdapter(f_2 gson) {
    return new AutoValue_EmptyProductStyleModel.GsonTypeAdapter(gson);
  }
}
