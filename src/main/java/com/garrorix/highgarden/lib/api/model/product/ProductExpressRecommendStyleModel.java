/*
 * Defines a style model whose data object is a SimpleProductData, so its products come from the
 * recommend key inside data. Iterating over the model walks that SimpleProduct list directly.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Iterator;
import java.util.List;

public abstract class ProductExpressRecommendStyleModel extends ProductStyleModel implements Iterable<SimpleProduct> {

  public static TypeAdapter<ProductExpressRecommendStyleModel> typeAdapter(Gson gson) {
    return new AutoValue_ProductExpressRecommendStyleModel.GsonTypeAdapter(gson);
  }

  public List<SimpleProduct> simpleProducts() {
    return simpleProductData().simpleProducts();
  }

  /**
   * Returns the held list's own iterator rather than a copy. The list must be non-null, which
   * SimpleProductData does not ensure when recommend is absent.
   */
  @Override
  public Iterator<SimpleProduct> iterator() {
    return this.simpleProducts().iterator();
  }

  @SerializedName(value = "data")
  public abstract SimpleProductData simpleProductData();
}
