/*
 * Immutable value holding a style name, a numeric style id and a WineTopicData payload. The
 * constructor rejects a null style or data, and equals, hashCode and toString all read the three
 * fields.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_WineTopicStyledModel extends WineTopicStyledModel {

    private final String style;
    private final int styleId;
    private final WineTopicData data;

    $AutoValue_WineTopicStyledModel(
            String style,
            int styleId,
            WineTopicData data) {
        if (style == null) {
            throw new NullPointerException("Null style");
        }
        this.style = style;
        this.styleId = styleId;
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

    @SerializedName("id")
    @Override
    public int styleId() {
        return styleId;
    }

    @SerializedName("data")
    @Override
    public WineTopicData data() {
        return data;
    }

    @Override
    public String toString() {
        return "WineTopicStyledModel{"
                + "style=" + style + ", "
                + "styleId=" + styleId + ", "
                + "data=" + data
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any WineTopicStyledModel, not only this class, and compares through the other
        // object's accessors, so another implementation with equal values is equal.
        if (o instanceof WineTopicStyledModel) {
            WineTopicStyledModel that = (WineTopicStyledModel) o;
            return (this.style.equals(that.style()))
                    && (this.styleId == that.styleId())
                    && (this.data.equals(that.data()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 1000003 then XORs in the field's hash.
        // The int styleId is XORed in as is, and any overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= this.style.hashCode();
        h *= 1000003;
        h ^= this.styleId;
        h *= 1000003;
        h ^= this.data.hashCode();
        return h;
    }

}
