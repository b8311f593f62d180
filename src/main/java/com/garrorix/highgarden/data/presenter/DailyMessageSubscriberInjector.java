/*
 * Fills the six package-private fields of a DailyMessageSubscriber from Dagger providers.
 * Providers are stored at construction. On every injectMembers call, each provider is read once
 * and its value is written straight into the instance; this class caches nothing.
 */
package com.garrorix.highgarden.data.presenter;

import dagger.MembersInjector;

import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.DailyMessageManager;
import com.garrorix.highgarden.data.api.service.UserService;

import javax.inject.Provider;

public final class DailyMessageSubscriberInjector implements MembersInjector<DailyMessageSubscriber>
{
  /**
   * Each provider maps to the subscriber field of the same name without the Provider suffix;
   * deviceIdProviderProvider yields the DeviceIdProvider itself.
   */
  private final Provider<com.squareup.otto.Bus> busProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<DeviceIdProvider> deviceIdProviderProvider;
  private final Provider<DailyMessageManager> dailyMessageManagerProvider;
  private final Provider<UserSession> userSessionProvider;
  private final Provider<CityManager> cityManagerProvider;

  public DailyMessageSubscriberInjector(
      Provider<com.squareup.otto.Bus> busProvider,
      Provider<UserService> userServiceProvider,
      Provider<DeviceIdProvider> deviceIdProviderProvider,
      Provider<DailyMessageManager> dailyMessageManagerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CityManager> cityManagerProvider)
  {
    // The asserts check nothing unless Java assertions are enabled. With them off, a null provider
    // is stored and fails only when injectMembers calls get on it.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert deviceIdProviderProvider != null;
    this.deviceIdProviderProvider = deviceIdProviderProvider;
    assert dailyMessageManagerProvider != null;
    this.dailyMessageManagerProvider = dailyMessageManagerProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<DailyMessageSubscriber> create(
      Provider<com.squareup.otto.Bus> busProvider,
      Provider<UserService> userServiceProvider,
      Provider<DeviceIdProvider> deviceIdProviderProvider,
      Provider<DailyMessageManager> dailyMessageManagerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CityManager> cityManagerProvider)
  {
    return new DailyMessageSubscriberInjector(
      busProvider,
      userServiceProvider,
      deviceIdProviderProvider,
      dailyMessageManagerProvider,
      userSessionProvider,
      cityManagerProvider);
  }

  /**
   * This must run before createObservable, since DailyMessageMapper reads userService, userSession,
   * dailyMessageManager and cityManager from the instance. A null instance throws
   * NullPointerException before any provider is read.
   */
  @Override
  public void injectMembers(DailyMessageSubscriber instance)
  {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order of these assignments does not affect the subscriber, because none of its fields is
    // read until createObservable or a callback runs.
    instance.bus = busProvider.get();
    instance.userService = userServiceProvider.get();
    instance.deviceIdProvider = deviceIdProviderProvider.get();
    instance.dailyMessageManager = dailyMessageManagerProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.cityManager = cityManagerProvider.get();
  }
}
