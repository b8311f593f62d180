/*
 * Builds a footer module that carries only the inherited style and desc properties. footer is not
 * among the labels registered in RestaurantStyledModel's factory, so builder() creates instances,
 * and build() needs both style and desc set.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RestaurantFooter extends RestaurantStyledModel {

    public static Builder builder() {
        return new AutoValue_RestaurantFooter.Builder();
    }

    public static TypeAdapter<RestaurantFooter> typeAdapter(Gson gson) {
        return new AutoValue_RestaurantFooter.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder style(String style);

        public abstract Builder desc(ModelDesc desc);

        public abstract RestaurantFooter build();
    }
}
