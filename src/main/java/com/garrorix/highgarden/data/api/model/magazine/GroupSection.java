/*
 * Declares the GroupSection type with one "desc" accessor and a factory that gives Gson the
 * adapter that reads and writes it.
 */
package com.garrorix.highgarden.data.api.model.magazine;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class GroupSection {

  public static TypeAdapter<GroupSection> typeAdapter(Gson gson) {
    return new AutoValue_GroupSection.GsonTypeAdapter(gson);
  }

  @SerializedName("desc")
  public abstract String desc();
}
