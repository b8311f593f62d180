/*
 * Extends RestaurantListBasic with the search condition behind a list, read from and written to
 * the JSON key "condition". It also provides the Gson adapter factory for the whole type.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.restaurant.list.RestaurantListBasic;

public abstract class RestaurantSearchList extends RestaurantListBasic {

    public static TypeAdapter<RestaurantSearchList> typeAdapter(Gson gson) {
        return new AutoValue_RestaurantSearchList.GsonTypeAdapter(gson);
    }

    @SerializedName("condition")
    public abstract RestaurantSearchCondition searchCondition();

}
