/*
 * Declares the read-only desc value of a group section and a static factory that returns the Gson
 * adapter used to read and write it.
 */
package com.garrorix.highgarden.lib.api.model.magazine;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public abstract class GroupSection {
  public static TypeAdapter<GroupSection> typeAdapter(Gson gson) {
    return new AutoValue_GroupSection.GsonTypeAdapter(gson);
  }

  @SerializedName("desc")
  public abstract String desc();
}
