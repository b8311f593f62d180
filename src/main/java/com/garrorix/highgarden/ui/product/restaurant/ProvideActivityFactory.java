/*
 * Supplies the activity held by a ProductDetailModule through the Factory interface.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideActivityFactory implements Factory<ProductDetailActivity> {
  private final ProductDetailModule module;

  public ProvideActivityFactory(ProductDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProductDetailActivity get() {
    // Returns the same activity on every call; a null one makes checkNotNull throw a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductDetailActivity> create(ProductDetailModule module) {
    return new ProvideActivityFactory(module);
  }
}
