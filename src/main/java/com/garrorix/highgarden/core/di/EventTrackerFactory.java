/*
 * Wraps the static NetworkModuleProviders.createEventTracker as a typed Factory<EventTracker>. Its
 * single input is read from the LocationSource provider on every get(), and no instance is kept
 * between calls.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.util.EventTracker;

import dagger.internal.Preconditions;

/**
 * Supplies EventTracker from createEventTracker, whose only input is the LocationSource.
 */
public final class EventTrackerFactory implements dagger.internal.Factory<EventTracker> {
  private final javax.inject.Provider<LocationSource> locationProvider;

  public EventTrackerFactory(
      javax.inject.Provider<LocationSource> locationProvider) {  
    // Checked only with assertions enabled; otherwise a null provider fails at the first get().
    assert locationProvider != null;
    this.locationProvider = locationProvider;
  }

  @Override
  public EventTracker get() {
    // Each get() calls createEventTracker again. A null return throws NullPointerException.
    return Preconditions.checkNotNull(
        NetworkModuleProviders.createEventTracker(locationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<EventTracker> create(
      javax.inject.Provider<LocationSource> locationProvider) {  
    // No module instance is needed because createEventTracker is called statically.
    return new EventTrackerFactory(locationProvider);
  }
}
