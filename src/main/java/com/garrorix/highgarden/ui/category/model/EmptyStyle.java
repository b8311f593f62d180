/*
 * Declares a StyleModel subtype whose builder sets only the style string. The builder is
 * EmptyStyleModel's nested builder.
 */
package com.garrorix.highgarden.ui.category.model;

public abstract class EmptyStyle extends StyleModel {

    public static EmptyStyleBuilder builder() {
        return new EmptyStyleModel.EmptyStyleModelBuilder();
    }

    public static abstract class EmptyStyleBuilder {

        public abstract EmptyStyleBuilder setStyle(String newValue);

        public abstract EmptyStyle build();
    }
}
