/*
 * Builds EventBridge instances for the dependency graph. Each get call pulls an ApiContext and a
 * Gson from their providers, constructs a new bridge with them and passes it through the members
 * injector before returning it.
 */
package com.garrorix.highgarden.ui.web.bridge;

import com.google.gson.Gson;
import com.garrorix.android.api.ApiContext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class EventBridge_Factory implements Factory<EventBridge> {
  private final MembersInjector<EventBridge> membersInjector;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<Gson> gsonProvider;

  public EventBridge_Factory(
      MembersInjector<EventBridge> membersInjector,
      Provider<ApiContext> apiContextProvider,
      Provider<Gson> gsonProvider) {
    // These null checks run only when the JVM has assertions enabled; with assertions off the
    // arguments are stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EventBridge get() {
    return MembersInjectors.injectMembers(
        membersInjector, new EventBridge(apiContextProvider.get(), gsonProvider.get()));
  }

  /**
   * Static shortcut for the constructor, returned as the Factory interface.
   */
  public static Factory<EventBridge> create(
      MembersInjector<EventBridge> membersInjector,
      Provider<ApiContext> apiContextProvider,
      Provider<Gson> gsonProvider) {
    return new EventBridge_Factory(membersInjector, apiContextProvider, gsonProvider);
  }
}
