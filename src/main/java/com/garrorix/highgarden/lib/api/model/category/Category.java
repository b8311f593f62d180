/*
 * Abstract value type for one category entry with three string properties; typeAdapter gives Gson
 * the generated adapter, whose hard-coded JSON keys match the names annotated here.
 */
package com.garrorix.highgarden.lib.api.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Category {

  @SerializedName("enjoy_url")
  public abstract String enjoyUrl();

  @SerializedName("title")
  public abstract String title();

  @SerializedName("url")
  public abstract String url();

  public static TypeAdapter<Category> typeAdapter(Gson gson) {
    return new AutoValue_Category.GsonTypeAdapter(gson);
  }
}
