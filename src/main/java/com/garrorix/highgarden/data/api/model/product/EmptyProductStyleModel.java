/*
 * A product style model with no fields of its own, whose Gson adapter is supplied by typeAdapter.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class EmptyProductStyleModel extends ProductStyleModel {

  public static TypeAdapter<EmptyProductStyleModel> typeAdapter(Gson gson) {
    return new AutoValue_EmptyProductStyleModel.GsonTypeAdapter(gson);
  }
}
