/*
 * Dagger factory that yields SharedPreferences by passing the Context from its provider to the
 * static StorageModule.provideSharedPreferences, so it holds no module instance. Nothing is cached
 * here: every get() asks the provider for a Context and calls the module method again.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements dagger.internal.Factory<SharedPreferences> {
  private final javax.inject.Provider<Context> contextProvider;

  public SharedPreferencesFactory(javax.inject.Provider<Context> contextProvider) {
    // The assert only runs when assertions are enabled. Otherwise a null provider fails later, on
    // the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // A null from provideSharedPreferences throws NullPointerException here.
    return Preconditions.checkNotNull(
        StorageModule.provideSharedPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut to the constructor.
   */
  public static dagger.internal.Factory<SharedPreferences> create(
      javax.inject.Provider<Context> contextProvider) {
    return new SharedPreferencesFactory(contextProvider);
  }
}
