/*
 * Builds a new ApplicationMonitor on every get() from the Context and ApiContext that the two
 * providers supply; create is a static alternative to the constructor.
 */
package com.garrorix.highgarden.core.analytics;

import android.content.Context;

import com.garrorix.android.api.ApiContext;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationMonitor_Factory implements Factory<ApplicationMonitor> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the ApiContext that ApplicationMonitor passes to its ActivityLifecycleTracker.
   */
  private final Provider<ApiContext> settingsProvider;

  public ApplicationMonitor_Factory(Provider<Context> contextProvider, Provider<ApiContext> settingsProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ApplicationMonitor get() {  
    // No caching happens here, so each call creates a separate monitor with its own relay and
    // state.
    return new ApplicationMonitor(contextProvider.get(), settingsProvider.get());
  }

  public static Factory<ApplicationMonitor> create(Provider<Context> contextProvider, Provider<ApiContext> settingsProvider) {  
    return new ApplicationMonitor_Factory(contextProvider, settingsProvider);
  }
}
