/*
 * Exposes the module's pager adapter method as a Factory.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import com.garrorix.highgarden.ui.product.restaurant.adapter.SubProductPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAdapterFactory implements Factory<SubProductPagerAdapter> {
  private final ProductDetailModule module;

  public ProvideAdapterFactory(ProductDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SubProductPagerAdapter get() {
    // Calls provideAdapter on every get(), so each caller receives a new SubProductPagerAdapter
    // built on the activity's support fragment manager; a null result throws.
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubProductPagerAdapter> create(ProductDetailModule module) {
    return new ProvideAdapterFactory(module);
  }
}
