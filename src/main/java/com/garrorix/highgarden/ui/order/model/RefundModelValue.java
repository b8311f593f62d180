/*
 * Holds a required type string and a RefundData under the JSON names type and data, as a
 * RefundModel. Both fields are checked in the constructor, type before data, and never change
 * afterwards. toString nests data's own text. equals compares through any RefundModel's getters,
 * and hashCode mixes type, then data.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.annotations.SerializedName;

/**
 * Pairs a type tag with refund data. Both are mandatory and checked before assignment.
 */
abstract class RefundModelValue extends RefundModel {

    private final String type;
    private final RefundData data;

    /**
     * The RefundData is stored as passed. Because it is compared by content, two models built from
     * distinct but equal RefundData objects are equal.
     */
    RefundModelValue(String type, RefundData data) {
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
    public RefundData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RefundModel{"
                + "type=" + type + ", "
                + "data=" + data
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any RefundModel, so equality depends only on the type and data values.
        if (o instanceof RefundModel) {
            RefundModel that = (RefundModel) o;
            return (this.type.equals(that.getType()))
                    && (this.data.equals(that.getData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= data.hashCode();
        return h;
    }

}
