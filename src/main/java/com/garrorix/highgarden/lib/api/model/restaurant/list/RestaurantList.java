package com.garrorix.highgarden.lib.api.model.restaurant.list;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

public abstract class RestaurantList extends RestaurantListBasic {

    /**
     * Each call builds a new adapter from the given gson instance.
     */
    public static w<RestaurantList> typeAdapter(final f_2 gson) {
        return new AutoValue_RestaurantList.GsonTypeAdapter(gson);
    }

    /**
     * The JSON key "condition" maps to this accessor, the same key the adapter writes and reads.
     */
    @c_2(a = "condition")
    public abstract RestaurantListCondition restaurantListCondition();

}
