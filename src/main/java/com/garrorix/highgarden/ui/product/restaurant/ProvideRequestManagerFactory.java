package com.garrorix.highgarden.ui.product.restaurant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what the module's provideRequestManager builds from the activity. A null result makes
 * get() throw NullPointerException.
 */
public final class ProvideRequestManagerFactory implements Factory<com.b.a.j_2> {
  private final ProductDetailModule module;

  public ProvideRequestManagerFactory(ProductDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public com.b.a.j_2 get() {
    return Preconditions.checkNotNull(module.provideRequestManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.b.a.j_2> create(ProductDetailModule module) {
    return new ProvideRequestManagerFactory(module);
  }
}
