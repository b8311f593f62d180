/*
 * Supplies a FirstInstallStore through the static CoreModuleProviders.createFirstInstallStore,
 * passing it the SharedPreferences the provider gives at call time.
 */
package com.garrorix.highgarden.core.di;

import android.content.SharedPreferences;

import com.garrorix.highgarden.data.FirstInstallStore;

import dagger.internal.Preconditions;

/**
 * Each get() wraps the current SharedPreferences binding in a new FirstInstallStore. Nothing is
 * cached here.
 */
public final class FirstInstallStoreFactory implements dagger.internal.Factory<FirstInstallStore> {
  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  public FirstInstallStoreFactory(
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    // This is only an assert, active when assertions are enabled; otherwise a null provider
    // surfaces as a NullPointerException in get().
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FirstInstallStore get() {
    // A null store throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        CoreModuleProviders.createFirstInstallStore(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<FirstInstallStore> create(
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    // Each call returns a new factory holding the given provider; no module instance is involved.
    return new FirstInstallStoreFactory(preferencesProvider);
  }
}
