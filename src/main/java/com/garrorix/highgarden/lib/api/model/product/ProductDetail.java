/*
 * Gathers a product detail: the basic block, the list of style modules, a SimpleProduct list and a
 * boolean flag. create builds one directly from these four values, and typeAdapter supplies the
 * Gson adapter.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class ProductDetail {
  public static ProductDetail create(BasicProduct basicProduct, List<ProductStyleModel> modules,
                                     List<SimpleProduct> simpleProducts, boolean expressRecommend) {
    ProductDetail productDetail = new AutoValue_ProductDetail(basicProduct, modules, simpleProducts, expressRecommend);
    return productDetail;
  }

  public static TypeAdapter<ProductDetail> typeAdapter(Gson gson) {
    return new AutoValue_ProductDetail.GsonTypeAdapter(gson);
  }

  @SerializedName(value = "basic")
  public abstract BasicProduct basicProduct();

  @SerializedName(value = "modules")
  public abstract List<ProductStyleModel> productStyleModels();

  /**
   * Unlike basic and modules, this accessor and isExpressRecommend carry no SerializedName key.
   */
  public abstract List<SimpleProduct> simpleProducts();

  public abstract boolean isExpressRecommend();
}
