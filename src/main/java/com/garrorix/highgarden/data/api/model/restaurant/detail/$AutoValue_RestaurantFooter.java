/*
 * Carries just a style and an optional ModelDesc, keyed "style" and "desc", with no data payload.
 * Values come from the constructor or from the nested Builder, whose build() requires style and
 * then passes both fields to AutoValue_RestaurantFooter. equals and hashCode call style directly,
 * relying on the constructor's null check.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RestaurantFooter extends RestaurantFooter {

    private final String style;
    private final RestaurantStyledModel.ModelDesc desc;

    $AutoValue_RestaurantFooter(
            String style,
            RestaurantStyledModel.ModelDesc desc) {
        if (style == null) {
            throw new NullPointerException("Null style");
        }
        this.style = style;
        this.desc = desc;
    }

    @SerializedName("style")
    @Override
    public String style() {
        return style;
    }

    @SerializedName("desc")
    @Override
    public RestaurantStyledModel.ModelDesc desc() {
        return desc;
    }

    @Override
    public String toString() {
        return "RestaurantFooter{"
                + "style=" + style + ", "
                + "desc=" + desc
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RestaurantFooter) {
            RestaurantFooter that = (RestaurantFooter) o;
            return (this.style.equals(that.style()))
                    && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= style.hashCode();
        h *= 1000003;
        h ^= (desc == null) ? 0 : desc.hashCode();
        return h;
    }

    /**
     * Fields stay null until set. The copy constructor starts from an existing footer so that one
     * field can be replaced before building again.
     */
    static final class Builder extends RestaurantFooter.Builder {
        private String style;
        private RestaurantStyledModel.ModelDesc desc;

        Builder() {
        }

        Builder(RestaurantFooter source) {
            this.style = source.style();
            this.desc = source.desc();
        }

        @Override
        public RestaurantFooter.Builder style(String style) {
            this.style = style;
            return this;
        }

        @Override
        public RestaurantFooter.Builder desc(RestaurantStyledModel.ModelDesc desc) {
            this.desc = desc;
            return this;
        }

        @Override
        public RestaurantFooter build() {
            // Only style is required. If it is unset, the message is "Missing required properties:
            // style", and desc stays null when never set.
            String missing = "";
            if (this.style == null) {
                missing += " style";
            }
            // Without this check the constructor would still reject a null style, but with a
            // NullPointerException instead of this IllegalStateException listing what is missing.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_RestaurantFooter(
                    this.style,
                    this.desc);
        }
    }

}
