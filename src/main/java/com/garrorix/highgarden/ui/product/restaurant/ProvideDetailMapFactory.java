/*
 * Exposes the module's detail-map method as a Factory of LongSparseArray keyed by long ids.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import android.util.LongSparseArray;

import com.garrorix.highgarden.data.api.model.product.restaurnt.ProductDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDetailMapFactory implements Factory<LongSparseArray<ProductDetailModel>> {
  private final ProductDetailModule module;

  public ProvideDetailMapFactory(ProductDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LongSparseArray<ProductDetailModel> get() {
    // Nothing is cached here: each get() returns a new empty array from provideDetailMap, so two
    // consumers share one array only if scoping is added around this factory.
    return Preconditions.checkNotNull(module.provideDetailMap(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LongSparseArray<ProductDetailModel>> create(ProductDetailModule module) {
    return new ProvideDetailMapFactory(module);
  }
}
