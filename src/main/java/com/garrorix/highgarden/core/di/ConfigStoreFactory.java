/*
 * Supplies ConfigStore values by passing the current context to a static storage method and
 * rejecting a null result.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.garrorix.android.core.ConfigStore;

import dagger.internal.Preconditions;

/**
 * Each get() calls StorageModule.provideConfigStore again. This factory keeps no instance
 * between calls.
 */
public final class ConfigStoreFactory implements dagger.internal.Factory<ConfigStore> {
  /**
   * Sole dependency; it is resolved on every get(), so the store is built from the context
   * returned at that moment.
   */
  private final javax.inject.Provider<Context> contextProvider;

  public ConfigStoreFactory(javax.inject.Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigStore get() {
    // A null result throws NullPointerException here instead of reaching the injection site.
    return Preconditions.checkNotNull(
        StorageModule.provideConfigStore(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static dagger.internal.Factory<ConfigStore> create(
      javax.inject.Provider<Context> contextProvider) {
    return new ConfigStoreFactory(contextProvider);
  }
}
