/*
 * Adds only a Gson adapter factory to RestaurantConditionBasic. The sort and area lists are
 * inherited from the parent.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class RestaurantSearchCondition extends RestaurantConditionBasic {

    public static TypeAdapter<RestaurantSearchCondition> typeAdapter(Gson gson) {
        return new AutoValue_RestaurantSearchCondition.GsonTypeAdapter(gson);
    }
}
