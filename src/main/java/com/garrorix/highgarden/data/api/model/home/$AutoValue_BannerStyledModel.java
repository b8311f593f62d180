/*
 * Stores the style, id and data of a banner section in final fields and implements
 * BannerStyledModel with accessors, string form, equality and hash. Both style and data are
 * required and are checked in the constructor, while styleId is a primitive. The accessors map the
 * style, id and data keys, so the JSON id becomes styleId.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_BannerStyledModel extends BannerStyledModel {

    private final String style;
    private final int styleId;
    private final BannerData data;

    $AutoValue_BannerStyledModel(
            String style,
            int styleId,
            BannerData data) {
        // These checks guarantee non-null style and data, which equals and hashCode rely on when
        // they call methods on them without guards.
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
    public BannerData data() {
        return data;
    }

    @Override
    public String toString() {
        return "BannerStyledModel{"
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
        // Any BannerStyledModel with the same style, styleId and data is equal, whatever its
        // concrete class, because the comparison goes through the accessors.
        if (o instanceof BannerStyledModel) {
            BannerStyledModel that = (BannerStyledModel) o;
            return (this.style.equals(that.style()))
                    && (this.styleId == that.styleId())
                    && (this.data.equals(that.data()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This uses the same multiply-by-1000003-then-XOR fold as the other models, in the order
        // style, styleId, data. styleId is XORed as its raw int value; for example, an id of 0
        // leaves h unchanged at that step.
        int h = 1;
        h *= 1000003;
        h ^= style.hashCode();
        h *= 1000003;
        h ^= styleId;
        h *= 1000003;
        h ^= data.hashCode();
        return h;
    }

}
