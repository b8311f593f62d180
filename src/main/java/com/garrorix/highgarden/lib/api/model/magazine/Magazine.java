/*
 * Declares a magazine as a group section plus a list of tabs, with a static factory that builds a
 * new Gson adapter for it on each call.
 */
package com.garrorix.highgarden.lib.api.model.magazine;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("ALL")
public abstract class Magazine {
  public static TypeAdapter<Magazine> typeAdapter(Gson gson) {
    return new AutoValue_Magazine.GsonTypeAdapter(gson);
  }

  @SerializedName("group_section")
  public abstract GroupSection groupSection();

  @SerializedName("tabs")
  public abstract List<Tab> tabs();
}
