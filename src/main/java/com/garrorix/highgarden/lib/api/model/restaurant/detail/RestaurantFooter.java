/*
 * Defines the footer module of the detail page, which adds nothing to the inherited style and desc
 * properties.
 */
package com.garrorix.highgarden.lib.api.model.restaurant.detail;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RestaurantFooter extends RestaurantStyledModel {


    public static TypeAdapter<RestaurantFooter> typeAdapter(Gson gson) {
        return new AutoValue_RestaurantFooter.GsonTypeAdapter(gson);
    }

    /**
     * createTypeAdapterFactory registers no subtype for the footer style, so this builder is the
     * shown way to make one, and it needs both style and desc set.
     */
    public static Builder builder() {
        return new $AutoValue_RestaurantFooter.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder style(String value);

        public abstract Builder desc(ModelDesc value);

        public abstract RestaurantFooter build();
    }
}
