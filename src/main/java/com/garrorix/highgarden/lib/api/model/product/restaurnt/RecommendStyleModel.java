/*
 * Models the recommend module: a "data" object holding a "recommends" list of SimpleProduct, with
 * simpleProducts() reaching through data for callers.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * recommend list for simple product.
 */
public abstract class RecommendStyleModel extends ProductStyleModel {

    @SerializedName(value = "data")
    public abstract Data data();

    /**
     * Throws NullPointerException when data() is null, since it dereferences without a check.
     */
    public List<SimpleProduct> simpleProducts() {
        return this.data().simpleProducts();
    }

    public static TypeAdapter<RecommendStyleModel> typeAdapter(Gson gson) {
        return new AutoValue_RecommendStyleModel.GsonTypeAdapter(gson);
    }

    public abstract static class Data {

        /**
         * The JSON key is "recommends", not the accessor name.
         */
        @SerializedName(value = "recommends")
        public abstract List<SimpleProduct> simpleProducts();

        public static TypeAdapter<Data> typeAdapter(Gson gson) {
            return new AutoValue_RecommendStyleModel_Data.GsonTypeAdapter(gson);
        }
    }
}
