/*
 * Declares the conditions of a category block: a sort list and a category list under the JSON keys
 * sort and category. typeAdapter hands serialization to an adapter nested in ConditionsImpl, built
 * from the given Gson.
 */
package com.garrorix.highgarden.ui.category.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.restaurant.list.RestaurantListCondition;
import com.garrorix.highgarden.data.api.model.search.RestaurantConditionBasic;

import java.util.List;

public abstract class CategoryCondition {

    public static TypeAdapter<CategoryCondition> typeAdapter(Gson gson) {
        return new ConditionsImpl.ConditionsTypeAdapter(gson);
    }

    @SerializedName("sort")
    public abstract List<RestaurantConditionBasic.Sort> getSort();

    @SerializedName("category")
    public abstract List<RestaurantListCondition.Category> getCategory();
}
