/*
 * Model of a magazine response: one group section and a list of tabs, read from the JSON keys
 * group_section and tabs through the AutoValue Gson type adapter.
 */
package com.garrorix.highgarden.data.api.model.magazine;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Magazine {

  public static TypeAdapter<Magazine> typeAdapter(Gson gson) {
    return new AutoValue_Magazine.GsonTypeAdapter(gson);
  }

  @SerializedName("group_section")
  public abstract GroupSection groupSection();

  @SerializedName("tabs")
  public abstract List<Tab> tabs();
}
