/*
 * Adapts the static NetworkModuleProviders.createSessionTracker to a typed Factory<SessionTracker>
 * that holds seven final providers and nothing else. get() evaluates them left to right and
 * returns the checked result. Its inputs tie it to sibling factories in this package:
 * LocationSourceFactory yields the LocationSource, and the SessionTracker produced here is itself
 * an input to EnjoyLinkRouterFactory. Each get() can therefore trigger work in those providers,
 * for example a new LocationSource if its provider is unscoped.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.util.ChannelNameProvider;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;

import dagger.internal.Preconditions;

/**
 * Builds a SessionTracker by handing one value from each of the seven providers to
 * NetworkModuleProviders.createSessionTracker. Arguments go in constructor order: Context,
 * SharedPreferences, DeviceInfo, ChannelNameProvider, LocationSource, UserSession, CityManager.
 * That method's parameter list must keep the same order.
 */
public final class SessionTrackerFactory implements dagger.internal.Factory<SessionTracker> {
  /**
   * First argument; SharedPreferences, DeviceInfo and ChannelNameProvider follow in that order.
   */
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<SharedPreferences> preferencesProvider;
  /**
   * Third argument, read after the preferences and before the channel name.
   */
  private final javax.inject.Provider<DeviceInfo> deviceInfoProvider;
  /**
   * Named channelNameProvider and typed Provider<ChannelNameProvider>; its get() yields the
   * ChannelNameProvider object that is passed fourth.
   */
  private final javax.inject.Provider<ChannelNameProvider> channelNameProvider;
  /**
   * Fifth argument; LocationSourceFactory in this package builds values of this type.
   */
  private final javax.inject.Provider<LocationSource> locationSourceProvider;
  /**
   * UserSession also feeds EnjoyLinkRouterFactory; whether both see the same session depends on
   * how this provider is scoped.
   */
  private final javax.inject.Provider<UserSession> sessionProvider;
  /**
   * Last argument, read after all the others.
   */
  private final javax.inject.Provider<CityManager> cityManagerProvider;

  public SessionTrackerFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<DeviceInfo> deviceInfoProvider,
      javax.inject.Provider<ChannelNameProvider> channelNameProvider,
      javax.inject.Provider<LocationSource> locationSourceProvider,
      javax.inject.Provider<UserSession> sessionProvider,
      javax.inject.Provider<CityManager> cityManagerProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails with NullPointerException on the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert channelNameProvider != null;
    this.channelNameProvider = channelNameProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
  }

  @Override
  public SessionTracker get() {
    // Nothing is cached here: each call fetches all seven dependencies again and calls
    // createSessionTracker again. A null result is rejected with a NullPointerException carrying
    // the message below.
    return Preconditions.checkNotNull(
        NetworkModuleProviders.createSessionTracker(contextProvider.get(), preferencesProvider.get(), deviceInfoProvider.get(), channelNameProvider.get(), locationSourceProvider.get(), sessionProvider.get(), cityManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<SessionTracker> create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<DeviceInfo> deviceInfoProvider,
      javax.inject.Provider<ChannelNameProvider> channelNameProvider,
      javax.inject.Provider<LocationSource> locationSourceProvider,
      javax.inject.Provider<UserSession> sessionProvider,
      javax.inject.Provider<CityManager> cityManagerProvider) {  
    // Arguments are stored in the positions they arrive, so a create() call must list them in the
    // constructor's order; the seven types differ, so a swap fails to compile.
    return new SessionTrackerFactory(contextProvider, preferencesProvider, deviceInfoProvider, channelNameProvider, locationSourceProvider, sessionProvider, cityManagerProvider);
  }
}
