/*
 * Defines a style model whose data object holds a product_images array; getProductImages forwards
 * to the nested ProductImagesData on each call. The same ProductImage type also appears in
 * BasicProduct under its own product_images key.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class ProductImagesStyleModel extends ProductStyleModel {

  public static TypeAdapter<ProductImagesStyleModel> typeAdapter(Gson gson) {
    return new AutoValue_ProductImagesStyleModel.GsonTypeAdapter(gson);
  }

  public List<ProductImage> getProductImages() {
    return productImagesData().productImages();
  }

  @SerializedName(value = "data")
  public abstract ProductImagesData productImagesData();

  /**
   * Holds the data object, with its own typeAdapter so Gson can parse the inner product_images
   * list through it.
   */
  public abstract static class ProductImagesData {
    public static TypeAdapter<ProductImagesData> typeAdapter(Gson gson) {
      return new AutoValue_ProductImagesStyleModel_ProductImagesData.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "product_images")
    public abstract List<ProductImage> productImages();
  }
}
