/*
 * FooterStyle value that holds just the style string and is made only by FooterStyleModelBuilder.
 * equals and hashCode look at style alone, so any FooterStyle with the same style compares equal
 * to this one. The class is final, so no subclass can add state that the comparison ignores.
 */
package com.garrorix.highgarden.ui.category.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one non-null style. The builder below is the only shown way to construct it, and build()
 * rejects a null style.
 */
final class FooterStyleModel extends FooterStyle {
    private final String style;

    private FooterStyleModel(String style) {
        this.style = style;
    }

    @Override
    @SerializedName("style")
    public String getStyle() {
        return style;
    }

    @Override
    public String toString() {
        return "FooterStyleModel{style=" + style + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any FooterStyle, not only this class, and compares style alone. A null style on
        // the other side gives false.
        if (o instanceof FooterStyle) {
            FooterStyle that = (FooterStyle) o;
            return style.equals(that.getStyle());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes style only, so it agrees with equals.
        return 1000003 ^ style.hashCode();
    }

    static final class FooterStyleModelBuilder extends FooterStyle.FooterStyleBuilder {
        private String style;

        @Override
        public FooterStyleBuilder setStyle(String style) {
            // There is no check here; a null is caught only when build() runs.
            this.style = style;
            return this;
        }

        @Override
        public FooterStyle build() {
            String missing = "";
            // style is the only required property. A null one fails with "Missing required
            // properties: style".
            if (this.style == null) {
                missing += " style";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                // Each build() call makes a new instance from the builder's current style, so one
                // builder can produce several values.
                return new FooterStyleModel(
                        this.style);
            }
        }

        /**
         * Only code in this package can create a builder.
         */
        FooterStyleModelBuilder() {}

    }
}
