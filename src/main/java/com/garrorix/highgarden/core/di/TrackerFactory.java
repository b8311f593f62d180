/*
 * Dagger factory that adapts the app's SessionTracker into the network library's
 * ApiContext.Tracker. It stores only the SessionTracker provider and leaves all building to the
 * static NetworkModuleProviders.createAnalyticsTracker, so no module instance is needed.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.android.api.ApiContext.Tracker;
import com.garrorix.highgarden.core.analytics.SessionTracker;

import dagger.internal.Preconditions;

/**
 * Supplies ApiContext.Tracker from NetworkModuleProviders.createAnalyticsTracker, which takes the
 * SessionTracker.
 */
public final class TrackerFactory implements dagger.internal.Factory<Tracker> {
  /**
   * Read once per get(), so each call may see a different SessionTracker if the provider gives out
   * new ones.
   */
  private final javax.inject.Provider<SessionTracker> analyticsProvider;

  public TrackerFactory(
      javax.inject.Provider<SessionTracker> analyticsProvider) {  
    // Checked only when assertions are enabled. Otherwise a null provider is kept and fails on the
    // first get().
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Tracker get() {
    // Every get() calls createAnalyticsTracker again with a fresh value from the provider. A
    // null return throws NullPointerException.
    return Preconditions.checkNotNull(
        NetworkModuleProviders.createAnalyticsTracker(analyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut to the constructor, typed as Factory<Tracker>.
   */
  public static dagger.internal.Factory<Tracker> create(
      javax.inject.Provider<SessionTracker> analyticsProvider) {  
    return new TrackerFactory(analyticsProvider);
  }
}
