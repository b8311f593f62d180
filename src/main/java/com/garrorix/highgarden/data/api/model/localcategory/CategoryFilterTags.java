/*
 * Holds one category's filter options as read from JSON: the sort choices under "sort", the filter
 * tags under "sub_category_list" and a display title. Plain getters expose them with no copying or
 * validation.
 */
package com.garrorix.highgarden.data.api.model.localcategory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryFilterTags {

  @SerializedName("sort")
  private final List<CategorySort> sorts;

  @SerializedName("sub_category_list")
  private final List<CategoryTag> tags;

  @SerializedName("category_title")
  private final String categoryTitle;

  public CategoryFilterTags(List<CategorySort> sorts, List<CategoryTag> tags, String categoryTitle) {
    this.sorts = sorts;
    this.tags = tags;
    this.categoryTitle = categoryTitle;
  }

  public String getCategoryTitle() {
    return categoryTitle;
  }

  public List<CategorySort> getSorts() {
    return sorts;
  }

  public List<CategoryTag> getTags() {
    return tags;
  }
}
