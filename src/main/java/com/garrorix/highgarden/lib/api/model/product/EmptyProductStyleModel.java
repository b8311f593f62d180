/*
 * Defines a ProductStyleModel with no properties of its own; typeAdapter returns the Gson adapter
 * used to read and write it.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class EmptyProductStyleModel extends ProductStyleModel {

  public static TypeAdapter<EmptyProductStyleModel> typeAdapter(Gson gson) {
    return new AutoValue_EmptyProductStyleModel.GsonTypeAdapter(gson);
  }
}
