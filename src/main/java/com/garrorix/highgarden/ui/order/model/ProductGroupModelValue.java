/*
 * Holds a required type string and a ProductGroupData behind ProductGroupModel's getters, whose
 * @SerializedName marks carry the JSON names type and data. Only the constructor writes the
 * fields, so every instance keeps both non-null, and toString, equals and hashCode dereference
 * them without checks.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.annotations.SerializedName;

/**
 * Pairs a type tag with product group data. Both are mandatory and checked before assignment.
 */
abstract class ProductGroupModelValue extends ProductGroupModel {

    private final String type;
    private final ProductGroupData data;

    /**
     * Type is checked before data, so a call with both null reports type. An empty type string
     * passes.
     */
    ProductGroupModelValue(String type, ProductGroupData data) {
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
        return "ProductGroupModel{"
                + "type=" + type + ", "
                + "data=" + data
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProductGroupModel) {
            ProductGroupModel that = (ProductGroupModel) o;
            // Any ProductGroupModel with equal getType and getData matches, so equality holds
            // across implementations.
            return (this.type.equals(that.getType()))
                    && (this.data.equals(that.getData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting at 1, the first two steps give 1000003 XOR type's hash. That value is
        // multiplied again before data is mixed in, so swapping the two values changes the result.
        int h = 1;
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= data.hashCode();
        return h;
    }
}
