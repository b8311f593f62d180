/*
 * Exposes the activity's LayoutInflater, obtained through the module, as a Factory.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final ProductDetailModule module;

  public ProvideLayoutInflaterFactory(ProductDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LayoutInflater get() {
    // Asks the activity for its inflater on each get(); a null result throws a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNull(module.provideLayoutInflater(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LayoutInflater> create(ProductDetailModule module) {
    return new ProvideLayoutInflaterFactory(module);
  }
}
