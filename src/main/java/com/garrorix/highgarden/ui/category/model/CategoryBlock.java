/*
 * Describes a category block as an abstract value with four JSON-named properties. Reading and
 * writing it go through the adapter that typeAdapter returns, and that adapter builds
 * CategoryBlockModel instances.
 */
package com.garrorix.highgarden.ui.category.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.localcategory.CategoryTag;

import java.util.List;

public abstract class CategoryBlock {

    /**
     * Each call makes a new adapter, which looks up its field adapters from the given Gson once.
     */
    public static TypeAdapter<CategoryBlock> typeAdapter(Gson gson) {
        return new CategoryBlockModel.GsonTypeAdapter(gson);
    }

    @SerializedName("faceless")
    public abstract List<CategoryTag.CategoryTagAttribute> getFaceless();

    @SerializedName("conditions")
    public abstract CategoryCondition getConditions();

    @SerializedName("title")
    public abstract String getTitle();

    @SerializedName("list")
    public abstract List<StyleModel> getList();
}
