/*
 * Product-page module that holds a gallery of ProductImage entries inside its "data" object.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class ProductImagesStyleModel extends ProductStyleModel {

    public static TypeAdapter<ProductImagesStyleModel> typeAdapter(Gson gson) {
        return new AutoValue_ProductImagesStyleModel.GsonTypeAdapter(gson);
    }

    /**
     * Reaches through the data wrapper, so callers get the image list without knowing it sits at
     * "data.product_images" in the JSON.
     */
    public List<ProductImage> getProductImages() {
        return productImagesData().productImages();
    }

    @SerializedName("data") public abstract ProductImagesData productImagesData();

    @AutoValue
    public abstract static class ProductImagesData {
        public static TypeAdapter<ProductImagesData> typeAdapter(Gson gson) {
            return new AutoValue_ProductImagesStyleModel_ProductImagesData.GsonTypeAdapter(gson);
        }

        @SerializedName("product_images") public abstract List<ProductImage> productImages();
    }
}
