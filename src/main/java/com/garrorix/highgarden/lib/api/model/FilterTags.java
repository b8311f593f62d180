/*
 * Gson-mapped holder pairing the "sort" options list with the "tag_list" entries.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterTags {

  @SerializedName(value = "sort")
  public List<Sort> sorts;

  @SerializedName(value = "tag_list")
  public List<Tag> tags;
}
