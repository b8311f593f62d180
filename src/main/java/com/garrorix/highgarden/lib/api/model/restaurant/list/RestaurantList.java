/*
 * Declares the full restaurant list model by adding a filter condition to the inherited list, type
 * and title properties, and exposes the Gson adapter that serializes it.
 */
package com.garrorix.highgarden.lib.api.model.restaurant.list;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class RestaurantList extends RestaurantListBasic {

    public static TypeAdapter<RestaurantList> typeAdapter(final Gson gson) {
        return new AutoValue_RestaurantList.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "condition")
    public abstract RestaurantListCondition restaurantListCondition();

}
