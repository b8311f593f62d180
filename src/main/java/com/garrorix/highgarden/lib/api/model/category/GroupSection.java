/*
 * Abstract value type carrying only a section title; typeAdapter hands Gson the generated adapter
 * that reads and writes it as {"title": ...}.
 */
package com.garrorix.highgarden.lib.api.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class GroupSection {

  @SerializedName("title")
  public abstract String title();

  public static TypeAdapter<GroupSection> typeAdapter(Gson gson) {
    return new AutoValue_GroupSection.GsonTypeAdapter(gson);
  }
}
