/*
 * Pairs a style string and an optional ModelDesc with a CommentModel payload read from key "data",
 * as one immutable value. style and data are required and checked in the constructor, while desc
 * may be null. equals and hashCode compare the three fields in that order and call the two
 * required ones directly.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.feedback.list.CommentModel;

abstract class $AutoValue_RestaurantComment extends RestaurantComment {

    private final String style;
    private final RestaurantStyledModel.ModelDesc desc;
    private final CommentModel data;

    $AutoValue_RestaurantComment(
            String style,
            RestaurantStyledModel.ModelDesc desc,
            CommentModel data) {
        // Rejecting null here is what lets equals and hashCode use style and data without null
        // checks.
        if (style == null) {
            throw new NullPointerException("Null style");
        }
        this.style = style;
        this.desc = desc;
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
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

    @SerializedName("data")
    @Override
    public CommentModel data() {
        return data;
    }

    @Override
    public String toString() {
        return "RestaurantComment{"
                + "style=" + style + ", "
                + "desc=" + desc + ", "
                + "data=" + data
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any RestaurantComment through its accessors; only desc needs the null-safe
        // form.
        if (o instanceof RestaurantComment) {
            RestaurantComment that = (RestaurantComment) o;
            return (this.style.equals(that.style()))
                    && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
                    && (this.data.equals(that.data()));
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
        h *= 1000003;
        h ^= data.hashCode();
        return h;
    }

}
