/*
 * Declares the StyleModel subtype that carries a ProductItem under the JSON key data, alongside
 * the inherited style string. It has a Gson adapter from ProductStyleModel and a builder that sets
 * both values.
 */
package com.garrorix.highgarden.ui.category.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ProductStyle extends StyleModel {

    public static TypeAdapter<ProductStyle> typeAdapter(Gson gson) {
        return new ProductStyleModel.ProductStyleTypeAdapter(gson);
    }

    /**
     * The builder comes from AutoValue_ProductListItem's nested builder class.
     */
    public static ProductStyleBuilder builder() {
        return new AutoValue_ProductListItem.AutoValueProductListItemBuilder();
    }

    @SerializedName("data")
    public abstract ProductItem getData();

    public static abstract class ProductStyleBuilder {

        public abstract ProductStyleBuilder setData(ProductItem newValue);

        public abstract ProductStyleBuilder setStyle(String newValue);

        public abstract ProductStyle build();
    }
}
