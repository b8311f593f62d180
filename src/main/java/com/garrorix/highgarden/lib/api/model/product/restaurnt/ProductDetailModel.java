/*
 * Top-level product detail: the "basic" object as a BasicProduct and the "modules" array as
 * ProductStyleModel values, plus three properties that have no JSON key. typeAdapter hands Gson
 * the AutoValue_ProductDetailModel adapter. newBuilder(source) copies an instance so that
 * startPosition, menuStylePosition and storageArray can be given values on a new copy.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import android.util.LongSparseArray;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class ProductDetailModel {

    @SerializedName(value = "basic")
    public abstract BasicProduct basicProduct();

    /**
     * Each element is an abstract ProductStyleModel, so Gson needs an adapter for that type, such
     * as the factory from ProductStyleModel.createTypeAdapterFactory, to build the concrete
     * subclasses.
     */
    @SerializedName(value = "modules")
    public abstract List<ProductStyleModel> styleModels();

    /**
     * None of these three properties carries a SerializedName, unlike basicProduct and
     * styleModels.
     */
    public abstract int startPosition();

    public abstract int menuStylePosition();

    public abstract LongSparseArray<SubProductStorage> storageArray();

    public static TypeAdapter<ProductDetailModel> typeAdapter(Gson gson) {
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
