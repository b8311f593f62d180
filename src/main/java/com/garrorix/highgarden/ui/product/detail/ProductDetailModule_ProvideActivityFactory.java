/*
 * Dagger factory that returns the module's held activity on each get and throws if the module
 * hands back null.
 */
package com.garrorix.highgarden.ui.product.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailModule_ProvideActivityFactory implements Factory<ProductDetailActivity> {
  private final ProductDetailModule module;

  public ProductDetailModule_ProvideActivityFactory(ProductDetailModule module) {  
    // The assert only runs when assertions are enabled; otherwise a null module is stored and
    // fails at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public ProductDetailActivity get() {  
    return Preconditions.checkNotNull(
        module.getActivity(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductDetailActivity> create(ProductDetailModule module) {  
    return new ProductDetailModule_ProvideActivityFactory(module);
  }
}
