/*
 * Immutable pair of a style name and its promotion data, both required: the constructor throws
 * NullPointerException if either is null. equals accepts any PromotionStyleModel and compares both
 * values, and hashCode mixes them with a multiply-by-1000003-and-XOR scheme.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_PromotionStyleModel extends PromotionStyleModel {
    private final String style;
    private final PromotionStyleModel.Data data;

    $AutoValue_PromotionStyleModel(
        String style,
        PromotionStyleModel.Data data) {
        // Because both fields are checked non-null here, equals and hashCode below use them
        // without null guards.
        if (style == null) {
            throw new NullPointerException("Null style");
        }
        this.style = style;
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    @SerializedName(value = "style")
    @Override
    public String style() {
        return style;
    }

    @SerializedName(value = "data")
    @Override
    public PromotionStyleModel.Data data() {
        return data;
    }

    @Override
    public String toString() {
        return "PromotionStyleModel{"
            + "style=" + style + ", "
            + "data=" + data
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PromotionStyleModel) {
            PromotionStyleModel that = (PromotionStyleModel) o;
            return (this.style.equals(that.style()))
                && (this.data.equals(that.data()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.style.hashCode();
        h *= 1000003;
        h ^= this.data.hashCode();
        return h;
    }

}
