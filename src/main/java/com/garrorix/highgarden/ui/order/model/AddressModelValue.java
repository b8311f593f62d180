/*
 * Immutable value that pairs a type string with an AddressData, with equals, hashCode and toString
 * all derived from both fields.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.annotations.SerializedName;

/**
 * Pairs a type tag with an address. Both are mandatory and checked before assignment.
 */
abstract class AddressModelValue extends AddressModel {

    private final String type;
    private final AddressData data;

    /**
     * A null type throws before data is examined, so when both are null the message names only
     * type.
     */
    AddressModelValue(String type, AddressData data) {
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
    public AddressData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AddressModel{"
                + "type=" + type + ", "
                + "data=" + data
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matching on AddressModel rather than on this class lets any AddressModel with equal
        // getter values compare equal.
        if (o instanceof AddressModel) {
            AddressModel that = (AddressModel) o;
            return (this.type.equals(that.getType()))
                    && (this.data.equals(that.getData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For type "a", whose hash is 97, the first two steps give 1000003 ^ 97 = 999970. That
        // value is multiplied again before data's hash is mixed in.
        int h = 1;
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= data.hashCode();
        return h;
    }
}
