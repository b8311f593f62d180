/*
 * Adapts the module's provideAsyncLayoutInflater method to Dagger's Factory interface, so the
 * component holds this factory and calls get() whenever it needs an AsyncLayoutInflater.
 */
package com.garrorix.highgarden.ui.product.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for provideAsyncLayoutInflater. Each get() constructs a new instance for the activity and
 * rejects null.
 */
public final class ProductDetailModule_ProvideAsyncLayoutInflaterFactory implements Factory<android.support.v4.view.AsyncLayoutInflater> {
  private final ProductDetailModule module;

  public ProductDetailModule_ProvideAsyncLayoutInflaterFactory(ProductDetailModule module) {  
    // The assert runs only with Java assertions enabled; otherwise a null module is kept and first
    // fails inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public android.support.v4.view.AsyncLayoutInflater get() {  
    return Preconditions.checkNotNull(
        module.provideAsyncLayoutInflater(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<android.support.v4.view.AsyncLayoutInflater> create(ProductDetailModule module) {  
    return new ProductDetailModule_ProvideAsyncLayoutInflaterFactory(module);
  }
}
