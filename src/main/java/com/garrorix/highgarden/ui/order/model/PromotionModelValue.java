/*
 * Holds a required type string and its PromotionData, exposed through PromotionModel's getters
 * under the JSON names type and data. The constructor checks type first and then data, so a call
 * with both null reports type. equals and hashCode read the same two fields in the same order, so
 * equal models hash alike as long as PromotionData keeps that rule too.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.annotations.SerializedName;

/**
 * Pairs a type tag with its promotion payload. Both are required and stay non-null for the
 * object's lifetime.
 */
abstract class PromotionModelValue extends PromotionModel {

    private final String type;
    private final PromotionData data;

    PromotionModelValue(String type, PromotionData data) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    @SerializedName("type")
    @Override
    public String getType() {
        return type;
    }

    @SerializedName("data")
    @Override
    public PromotionData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "PromotionModel{"
                + "type=" + type + ", "
                + "data=" + data
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PromotionModel, not just this class, so equality depends only on the type
        // and data values.
        if (o instanceof PromotionModel) {
            PromotionModel that = (PromotionModel) o;
            return (this.type.equals(that.getType()))
                    && (this.data.equals(that.getData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The running value is multiplied by 1000003 before each XOR, so type and data land at
        // different positions in the hash rather than simply cancelling.
        int h = 1;
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= data.hashCode();
        return h;
    }

}
