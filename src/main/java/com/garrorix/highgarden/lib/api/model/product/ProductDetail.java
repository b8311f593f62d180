package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.util.List;

public abstract class ProductDetail {
  /**
   * Only factory here. The modules list holds ProductStyleModel subtypes such as the images, tips
   * and rate blocks.
   */
  public static ProductDetail create(BasicProduct basicProduct, List<ProductStyleModel> modules,
                                     List<SimpleProduct> simpleProducts, boolean expressRecommend) {
    ProductDetail productDetail = new AutoValue_ProductDetail(basicProduct, modules, simpleProducts, expressRecommend);
    return productDetail;
  }

  public static w<ProductDetail> typeAdapter(f_2 gson) {
    return new AutoValue_ProductDetail.GsonTypeAdapter(gson);
  }

  @c_2(a = "basic")
  public abstract BasicProduct basicProduct();

  @c_2(a = "modules")
  public abstract List<ProductStyleModel> productStyleModels();

  /**
   * Unlike basicProduct and productStyleModels, these two carry no key annotation.
   */
  public abstract List<SimpleProduct> simpleProducts();

  public abstract boolean isExpressRecommend();
}
