/*
 * Groups the filter choices for one category as read by Gson: the sort options, the sub-category
 * tags and the category title. Both element types implement CategoryFilter, so every sort or tag
 * gives its text and id the same way.
 */
package com.garrorix.highgarden.lib.api.model.localcategory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryFilterTags {

    @SerializedName(value = "sort")
    private final List<CategorySort> sorts;
    @SerializedName(value = "sub_category_list")
    private final List<CategoryTag> tags;
    @SerializedName(value = "category_title")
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
