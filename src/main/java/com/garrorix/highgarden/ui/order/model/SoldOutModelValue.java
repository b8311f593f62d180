/*
 * Holds a required type string and a SoldOutData, exposed through SoldOutModel's getters under the
 * JSON names type and data. The constructor rejects a null type, then a null data, and the fields
 * never change. toString prints data through its own toString.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.annotations.SerializedName;

/**
 * Type tag plus sold-out payload. Both are required and checked in the constructor.
 */
abstract class SoldOutModelValue extends SoldOutModel {

    private final String type;
    private final SoldOutData data;

    SoldOutModelValue(String type, SoldOutData data) {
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
    public SoldOutData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SoldOutModel{"
                + "type=" + type + ", "
                + "data=" + data
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SoldOutModel, so equality is by value. hashCode mixes the same fields in the
        // same order.
        if (o instanceof SoldOutModel) {
            SoldOutModel that = (SoldOutModel) o;
            // When data is a SoldOutDataValue, its equals checks the flag, the product list and
            // the title. Two models then match only when the whole notice matches.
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
