/*
 * Dagger factory that returns the activity's LayoutInflater from the module on each get and throws
 * if the module returns null.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final ProductDetailModule module;

  public ProductDetailModule_ProvideLayoutInflaterFactory(ProductDetailModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public LayoutInflater get() {  
    // No inflater is cached here; each get asks the module again, which in turn reads it from the
    // activity.
    return Preconditions.checkNotNull(
        module.provideLayoutInflater(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LayoutInflater> create(ProductDetailModule module) {  
    return new ProductDetailModule_ProvideLayoutInflaterFactory(module);
  }
}
