/*
 * Abstract value type for a named tab holding two Group values, category and subject; typeAdapter
 * supplies the generated Gson adapter that maps them to JSON.
 */
package com.garrorix.highgarden.lib.api.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class TabCategory {

  @SerializedName("category")
  public abstract Group category();

  @SerializedName("name")
  public abstract String name();

  @SerializedName("subject")
  public abstract Group subject();

  public static TypeAdapter<TabCategory> typeAdapter(Gson gson) {
    return new AutoValue_TabCategory.GsonTypeAdapter(gson);
  }
}
