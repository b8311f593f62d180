/*
 * Immutable wrapper for the list of recommended products, which carries the JSON name
 * "recommends". Unlike the promotion data, this list may be null.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RecommendStyleModel_Data extends RecommendStyleModel.Data {
    private final List<SimpleProduct> simpleProducts;

    $AutoValue_RecommendStyleModel_Data(
        List<SimpleProduct> simpleProducts) {
        // There is no null check here: a null list is stored as is, equals treats two null lists
        // as equal, and hashCode adds 0 for it.
        this.simpleProducts = simpleProducts;
    }

    @SerializedName(value = "recommends")
    @Override
    public List<SimpleProduct> simpleProducts() {
        return simpleProducts;
    }

    @Override
    public String toString() {
        // A null list prints as "Data{simpleProducts=null}".
        return "Data{"
            + "simpleProducts=" + simpleProducts
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RecommendStyleModel.Data) {
            RecommendStyleModel.Data that = (RecommendStyleModel.Data) o;
            return ((this.simpleProducts == null) ? (that.simpleProducts() == null) : this.simpleProducts.equals(that.simpleProducts()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.simpleProducts == null) ? 0 : this.simpleProducts.hashCode();
        return h;
    }

}
