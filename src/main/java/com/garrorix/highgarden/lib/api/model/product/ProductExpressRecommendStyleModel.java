package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.util.Iterator;
import java.util.List;

public abstract class ProductExpressRecommendStyleModel extends ProductStyleModel implements Iterable<SimpleProduct> {

  public static w<ProductExpressRecommendStyleModel> typeAdapter(f_2 gson) {
    return new AutoValue_ProductExpressRecommendStyleModel.GsonTypeAdapter(gson);
  }

  public List<SimpleProduct> simpleProducts() {
    return simpleProductData().simpleProducts();
  }

  /**
   * Iterates the "recommend" list. SimpleProductData leaves that list null when the key is
   * missing, and iteration then throws.
   */
  @Override
  public Iterator<SimpleProduct> iterator() {
    return this.simpleProducts().iterator();
  }

  @c_2(a = "data")
  public abstract SimpleProductData simpleProductData();
}
