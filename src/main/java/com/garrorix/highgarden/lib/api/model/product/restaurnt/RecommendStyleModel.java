package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.util.List;

/**
 * recommend list for simple product.
 */
public abstract class RecommendStyleModel extends ProductStyleModel {

    @c_2(a = "data")
    public abstract Data data();

    /**
     * Reads through data(), so data must be present. The list comes from the "recommends" key.
     */
    public List<SimpleProduct> simpleProducts() {
        return this.data().simpleProducts();
    }

    public static w<RecommendStyleModel> typeAdapter(f_2 gson) {
        return new AutoValue_RecommendStyleModel.GsonTypeAdapter(gson);
    }

    public abstract static class Data {

        @c_2(a = "recommends")
        public abstract List<SimpleProduct> simpleProducts();

        public static w<Data> typeAdapter(f_2 gson) {
            return new AutoValue_RecommendStyleModel_Data.GsonTypeAdapter(gson);
        }
    }
}
