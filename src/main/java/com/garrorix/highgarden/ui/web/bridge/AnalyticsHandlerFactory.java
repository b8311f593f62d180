/*
 * Builds AnalyticsHandler instances for dependency injection. The constructor stores one
 * MembersInjector and four Providers, and each get() asks every provider for a value, constructs a
 * new handler from them in constructor order, and runs member injection on it before returning it.
 */
package com.garrorix.highgarden.ui.web.bridge;

import com.google.gson.Gson;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AnalyticsHandlerFactory implements Factory<AnalyticsHandler> {
  private final MembersInjector<AnalyticsHandler> membersInjector;
  private final Provider<SessionTracker> sessionTrackerProvider;
  private final Provider<Titan> titanProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<ApiContext> apiContextProvider;

  public AnalyticsHandlerFactory(
      MembersInjector<AnalyticsHandler> membersInjector,
      Provider<SessionTracker> sessionTrackerProvider,
      Provider<Titan> titanProvider,
      Provider<Gson> gsonProvider,
      Provider<ApiContext> apiContextProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionTrackerProvider != null;
    this.sessionTrackerProvider = sessionTrackerProvider;
    assert titanProvider != null;
    this.titanProvider = titanProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
  }

  @Override
  public AnalyticsHandler get() {
    // Member injection runs after construction, so injected members are set on the finished
    // handler; a new handler is made on every call.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AnalyticsHandler(
            sessionTrackerProvider.get(),
            titanProvider.get(),
            gsonProvider.get(),
            apiContextProvider.get()));
  }

  /**
   * Static entry point taking the same arguments as the constructor and returning the result as
   * the Factory interface.
   */
  public static Factory<AnalyticsHandler> create(
      MembersInjector<AnalyticsHandler> membersInjector,
      Provider<SessionTracker> sessionTrackerProvider,
      Provider<Titan> titanProvider,
      Provider<Gson> gsonProvider,
      Provider<ApiContext> apiContextProvider) {
    return new AnalyticsHandlerFactory(
        membersInjector, sessionTrackerProvider, titanProvider, gsonProvider, apiContextProvider);
  }
}
