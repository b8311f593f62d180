/*
 * Marks the footer module at the end of the page; it carries only style and is made through
 * newBuilder, with no Gson adapter declared here.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

/**
 * Footer style，end of page
 */
public abstract class FooterStyleModel extends ProductStyleModel {


    public static Builder newBuilder() {
        return new AutoValue_FooterStyleModel.Builder();
    }

    public abstract static class Builder {

        public abstract Builder style(String style);

        public abstract FooterStyleModel build();
    }
}
