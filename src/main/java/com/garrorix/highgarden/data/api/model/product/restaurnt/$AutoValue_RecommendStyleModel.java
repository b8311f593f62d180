/*
 * Immutable pair of a style name and its recommendation data, both required: the constructor
 * throws NullPointerException if either is null. equals accepts any RecommendStyleModel and
 * compares both values, and hashCode combines their hashes by multiplying by 1000003 and XORing.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RecommendStyleModel extends RecommendStyleModel {
    private final String style;
    private final RecommendStyleModel.Data data;

    $AutoValue_RecommendStyleModel(
        String style,
        RecommendStyleModel.Data data) {
        // With both fields guaranteed non-null, equals and hashCode below can call methods on them
        // directly.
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
    public RecommendStyleModel.Data data() {
        return data;
    }

    @Override
    public String toString() {
        return "RecommendStyleModel{"
            + "style=" + style + ", "
            + "data=" + data
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RecommendStyleModel) {
            RecommendStyleModel that = (RecommendStyleModel) o;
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
