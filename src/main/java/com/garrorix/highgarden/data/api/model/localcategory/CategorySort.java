/*
 * Represents one sort option read from the "sort_id" and "sort_name" keys. It exposes them through
 * the CategoryFilter methods, so a sort can be handled wherever a CategoryTag filter is.
 */
package com.garrorix.highgarden.data.api.model.localcategory;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.CategoryFilter;

public class CategorySort implements CategoryFilter {

  @SerializedName("sort_id")
  private final long sortId;

  @SerializedName("sort_name")
  private final String sortName;

  public CategorySort(long sortId, String sortName) {
    this.sortId = sortId;
    this.sortName = sortName;
  }

  @Override
  public String getText() {
    return sortName;
  }

  @Override
  public long getId() {
    return sortId;
  }
}
