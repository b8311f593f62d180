/*
 * Describes a category entry with four string properties, each bound to its JSON key by
 * SerializedName. typeAdapter supplies the Gson adapter that builds concrete instances.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Category {

  @SerializedName("trace_meta")
  public abstract String traceMeta();

  @SerializedName("enjoy_url")
  public abstract String enjoyUrl();

  @SerializedName("url")
  public abstract String url();

  @SerializedName("title")
  public abstract String title();

  public static TypeAdapter<Category> typeAdapter(Gson gson) {
    return new AutoValue_Category.GsonTypeAdapter(gson);
  }
}
