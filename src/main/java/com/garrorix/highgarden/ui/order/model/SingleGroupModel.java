/*
 * Immutable value holding a non-null type string and ProductGroupData, with value-based equality
 * against any SingleProductModel. The constructor rejects nulls, so equals and hashCode can
 * dereference both fields without checks.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.annotations.SerializedName;

abstract class SingleGroupModel extends SingleProductModel {

    private final String type;
    private final ProductGroupData data;

    SingleGroupModel(String type, ProductGroupData data) {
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
    public ProductGroupData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SingleGroupModel{"
                + "type=" + type + ", "
                + "data=" + data
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SingleProductModel) {
            SingleProductModel that = (SingleProductModel) o;
            // Compares through the other object's getters rather than its fields, so any
            // SingleProductModel with equal type and data counts as equal.
            return (this.type.equals(that.getType()))
                    && (this.data.equals(that.getData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as ((1 * 1000003) ^ type.hashCode()) * 1000003 ^
        // data.hashCode(), with int overflow wrapping silently.
        int h = 1;
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= data.hashCode();
        return h;
    }

}
