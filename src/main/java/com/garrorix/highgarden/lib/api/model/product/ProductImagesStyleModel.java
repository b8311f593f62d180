package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.util.List;

public abstract class ProductImagesStyleModel extends ProductStyleModel {

  public static w<ProductImagesStyleModel> typeAdapter(f_2 gson) {
    return new AutoValue_ProductImagesStyleModel.GsonTypeAdapter(gson);
  }

  /**
   * Reads through productImagesData(), which must be non-null. BasicProduct carries its own
   * separate productImages list.
   */
  public List<ProductImage> getProductImages() {
    return productImagesData().productImages();
  }

  @c_2(a = "data")
  public abstract ProductImagesData productImagesData();

  public abstract static class ProductImagesData {
    public static w<ProductImagesData> typeAdapter(f_2 gson) {
      return new AutoValue_ProductImagesStyleModel_ProductImagesData.GsonTypeAdapter(gson);
    }

    @c_2(a = "product_images")
    public abstract List<ProductImage> productImages();
  }
}
