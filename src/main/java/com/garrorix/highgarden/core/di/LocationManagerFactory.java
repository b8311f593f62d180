/*
 * Returns a LocationManager on each get call. It first takes a Context from the provider, passes
 * that Context to ContextModule.getLocationManager, and rejects a null result with a
 * NullPointerException.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Preconditions;

public final class LocationManagerFactory implements dagger.internal.Factory<LocationManager> {
  private final ContextModule module;
  private final javax.inject.Provider<Context> contextProvider;

  public LocationManagerFactory(
      ContextModule module, javax.inject.Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    // The provider is asked for a fresh Context on every call, so the module's own stored context
    // is never used here. A provider that returns null fails inside getSystemService, before the
    // null check.
    return Preconditions.checkNotNull(
        module.getLocationManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<LocationManager> create(
      ContextModule module, javax.inject.Provider<Context> contextProvider) {  
    return new LocationManagerFactory(module, contextProvider);
  }
}
