package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import android.util.LongSparseArray;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.util.List;

/**
 * Root of the detail response: a basic product plus an ordered list of style modules.
 */
public abstract class ProductDetailModel {

    @c_2(a = "basic")
    public abstract BasicProduct basicProduct();

    /**
     * Each element's subtype is chosen by its style value.
     */
    @c_2(a = "modules")
    public abstract List<ProductStyleModel> styleModels();

    /**
     * These three fields have no JSON name annotation. They are set through newBuilder(source),
     * which copies the other values.
     */
    public abstract int startPosition();

    public abstract int menuStylePosition();

    public abstract LongSparseArray<SubProductStorage> storageArray();

    public static w<ProductDetailModel> typeAdapter(f_2 gson) {
        return new AutoValue_ProductDetailModel.GsonTypeAdapter(gson);
    }

    public static Builder newBuilder(ProductDetailModel source) {
        return new $AutoValue_ProductDetailModel.Builder(source);
    }


    public abstract static class Builder {

        public abstract Builder basicProduct(BasicProduct basicProduct);

        public abstract Builder styleModels(List<ProductStyleModel> styleModels);

        public abstract Builder startPosition(int startPosition);

        public abstract Builder menuStylePosition(int menuStylePosition);

        public abstract Builder storageArray(LongSparseArray<SubProductStorage> storageArray);

        public abstract ProductDetailModel build();
    }
}
