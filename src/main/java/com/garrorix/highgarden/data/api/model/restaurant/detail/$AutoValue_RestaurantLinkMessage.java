/*
 * Pairs a style string and an optional ModelDesc with a required LinkMessageData payload, read
 * from keys "style", "desc" and "data". It has the same shape as $AutoValue_RestaurantComment
 * except for the payload type, and it has no builder. The constructor rejects a null style or
 * data, which lets equals and hashCode use those two fields directly.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RestaurantLinkMessage extends RestaurantLinkMessage {

    private final String style;
    private final RestaurantStyledModel.ModelDesc desc;
    private final LinkMessageData data;

    $AutoValue_RestaurantLinkMessage(
            String style,
            RestaurantStyledModel.ModelDesc desc,
            LinkMessageData data) {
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
    public LinkMessageData data() {
        return data;
    }

    @Override
    public String toString() {
        return "RestaurantLinkMessage{"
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
        // Compares with any RestaurantLinkMessage through its accessors; desc is the only field
        // needing the null-safe comparison.
        if (o instanceof RestaurantLinkMessage) {
            RestaurantLinkMessage that = (RestaurantLinkMessage) o;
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
