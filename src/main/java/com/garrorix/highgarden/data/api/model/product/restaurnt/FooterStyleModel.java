/*
 * Footer section of a product page: it carries only the inherited style string and, lacking a JSON
 * adapter, is built through newBuilder().
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FooterStyleModel extends RestaurantProductStyleModel {

    public static Builder newBuilder() {
        return new AutoValue_FooterStyleModel.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder style(String style);
        public abstract FooterStyleModel build();
    }
}
