/*
 * Wraps the required list of ProductImage objects read from the "product_images" key. Equality and
 * hashing delegate to the list, so two instances match when their lists hold equal images in the
 * same order.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ProductImagesStyleModel_ProductImagesData
    extends ProductImagesStyleModel.ProductImagesData {

  private final List<ProductImage> productImages;

  $AutoValue_ProductImagesStyleModel_ProductImagesData(
      List<ProductImage> productImages) {
    // A null list fails at construction, but an empty list is accepted.
    if (productImages == null) {
      throw new NullPointerException("Null productImages");
    }
    this.productImages = productImages;
  }

  @SerializedName("product_images")
  @Override
  public List<ProductImage> productImages() {
    return productImages;
  }

  @Override
  public String toString() {
    return "ProductImagesData{"
        + "productImages=" + productImages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductImagesStyleModel.ProductImagesData) {
      ProductImagesStyleModel.ProductImagesData that = (ProductImagesStyleModel.ProductImagesData) o;
      return (this.productImages.equals(that.productImages()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The result is 1000003 XOR the list's hash.
    h ^= this.productImages.hashCode();
    return h;
  }

}
