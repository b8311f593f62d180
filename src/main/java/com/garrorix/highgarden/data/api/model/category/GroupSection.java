/*
 * Holds a section header's title and trace_meta strings. These are read and written by
 * AutoValue_GroupSection.GsonTypeAdapter, which typeAdapter returns.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class GroupSection {

  @SerializedName("trace_meta")
  public abstract String traceMeta();

  @SerializedName("title")
  public abstract String title();

  public static TypeAdapter<GroupSection> typeAdapter(Gson gson) {
    return new AutoValue_GroupSection.GsonTypeAdapter(gson);
  }
}
