/*
 * A home list item that carries only the shared style and id. It has no type adapter, so it is
 * made through the builder, whose build() needs both values.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class HomeFooterStyledModel extends HomeStyledModel {

    public static Builder builder() {
        return new AutoValue_HomeFooterStyledModel.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder style(String style);

        public abstract Builder styleId(int id);

        public abstract HomeFooterStyledModel build();
    }
}
