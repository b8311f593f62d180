/*
 * Pairs a section header, read from group_section, with the list of Category tabs under tabs.
 * typeAdapter supplies the Gson adapter that builds instances.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Group {

  @SerializedName("group_section")
  public abstract GroupSection groupSection();

  @SerializedName("tabs")
  public abstract List<Category> categories();

  public static TypeAdapter<Group> typeAdapter(Gson gson) {
    return new AutoValue_Group.GsonTypeAdapter(gson);
  }
}
