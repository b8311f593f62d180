/*
 * Produces an IconBuilder by passing the current Context to the static
 * AppModule.provideIconBuilder, and the generic get() returns the typed value directly.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.garrorix.android.image.IconBuilder;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IconBuilder from provideIconBuilder, using the context current at each get().
 */
public final class IconBuilderFactory implements Factory<IconBuilder> {
  private final Provider<Context> contextProvider;

  public IconBuilderFactory(Provider<Context> contextProvider) {
    // Takes effect only with assertions on; otherwise a null provider fails at the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IconBuilder get() {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppModule.provideIconBuilder(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IconBuilder> create(Provider<Context> contextProvider) {
    // Returns a new factory each time, so nothing is shared between factories.
    return new IconBuilderFactory(contextProvider);
  }
}
