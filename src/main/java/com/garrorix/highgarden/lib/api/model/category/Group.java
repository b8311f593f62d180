/*
 * Abstract value type for a section header plus its list of categories, read from group_section
 * and tabs; typeAdapter returns the generated Gson adapter that does the mapping.
 */
package com.garrorix.highgarden.lib.api.model.category;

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
