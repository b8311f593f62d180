/*
 * Exposes a Glide RequestManager bound to the module's activity as a Factory.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRequestManagerFactory implements Factory<com.bumptech.glide.RequestManager> {
  private final ProductDetailModule module;

  public ProvideRequestManagerFactory(ProductDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public com.bumptech.glide.RequestManager get() {
    // Calls Glide.with on each get(), with the activity as argument, and throws a
    // NullPointerException rather than return null.
    return Preconditions.checkNotNull(module.provideRequestManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.bumptech.glide.RequestManager> create(ProductDetailModule module) {
    return new ProvideRequestManagerFactory(module);
  }
}
