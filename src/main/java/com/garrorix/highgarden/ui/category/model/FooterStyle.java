/*
 * Declares a StyleModel subtype whose builder sets only the style string. The builder is
 * FooterStyleModel's nested builder.
 */
package com.garrorix.highgarden.ui.category.model;

public abstract class FooterStyle extends StyleModel {

    public static FooterStyleBuilder builder() {
        return new FooterStyleModel.FooterStyleModelBuilder();
    }

    public static abstract class FooterStyleBuilder {

        public abstract FooterStyleBuilder setStyle(String newValue);

        public abstract FooterStyle build();
    }
}
