package com.garrorix.highgarden.core.di;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.util.EventTracker;

import dagger.internal.Preconditions;

/**
 * Supplies EventTracker from createEventTracker, whose only input is the LocationSource.
 */
public final class ConfigFactory2 implements dagger.internal.Factory<EventTracker> {
  private final javax.inject.Provider<LocationSource> coreProvider;

  public ConfigFactory2(
      javax.inject.Provider<LocationSource> coreProvider) {  
    assert coreProvider != null;
    this.coreProvider = coreProvider;
  }

  @Override
  public EventTracker get() {
    // Each get() calls createEventTracker again. A null return throws NullPointerException.
    return Preconditions.checkNotNull(
        NetworkModuleProviders.createEventTracker(coreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<EventTracker> create(
      javax.inject.Provider<LocationSource> coreProvider) {  
    return new ConfigFactory2(coreProvider);
  }
}
