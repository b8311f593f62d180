/*
 * Immutable EmptyStyle value with a single style string, created only through
 * EmptyStyleModelBuilder. Equality and hashing use style alone. For example, two EmptyStyle
 * objects whose style is "a" are equal and give the same hash code, even when they are different
 * classes.
 */
package com.garrorix.highgarden.ui.category.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one non-null style. The builder below is the only shown way to construct it, because
 * build() rejects a null style.
 */
final class EmptyStyleModel extends EmptyStyle {
    private final String style;

    private EmptyStyleModel(String style) {
        this.style = style;
    }

    @Override
    @SerializedName("style")
    public String getStyle() {
        return style;
    }

    @Override
    public String toString() {
        return "EmptyStyleModel{style=" + style + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any EmptyStyle, not only this class, and compares style alone. A null style on
        // the other side gives false.
        if (o instanceof EmptyStyle) {
            EmptyStyle that = (EmptyStyle) o;
            return style.equals(that.getStyle());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes style only, so it agrees with equals.
        return 1000003 ^ style.hashCode();
    }

    static final class EmptyStyleModelBuilder extends EmptyStyle.EmptyStyleBuilder {
        private String style;

        @Override
        public EmptyStyleBuilder setStyle(String style) {
            // A null is accepted here; the check runs only in build().
            this.style = style;
            return this;
        }

        @Override
        public EmptyStyle build() {
            String missing = "";
            // style is the only required property. A null one fails with "Missing required
            // properties: style".
            if (this.style == null) {
                missing += " style";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                // build() can be called more than once, and each call returns a new
                // EmptyStyleModel with the builder's current style.
                return new EmptyStyleModel(
                        this.style);
            }
        }

        /**
         * Package-private, so only code in this package can start a builder.
         */
        EmptyStyleModelBuilder() {}

    }

}
