/*
 * The related recommendations module: a style model whose "data" object is a SimpleProductData,
 * exposing its product list and iterating over it directly.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

/**
 * 相关推荐
 */
public abstract class ProductExpressRecommendStyleModel extends ProductStyleModel implements Iterable<SimpleProduct> {

  public static TypeAdapter<ProductExpressRecommendStyleModel> typeAdapter(Gson gson) {
    return new AutoValue_ProductExpressRecommendStyleModel.GsonTypeAdapter(gson);
  }

  @SerializedName(value = "data")
  public abstract SimpleProductData simpleProductData();

  public List<SimpleProduct> simpleProducts() {
    return simpleProductData().simpleProducts();
  }

  @Override
  public Iterator<SimpleProduct> iterator() {
    // Iterates the list itself, so both simpleProductData and its list must be non-null.
    return simpleProducts().iterator();
  }
}
