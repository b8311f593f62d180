package com.garrorix.highgarden.data.presenter;

import b.b_2;

import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.DailyMessageManager;
import com.garrorix.highgarden.data.api.service.UserService;

import javax.a.a_2;

/**
 * Sets the six package-private fields of DailyMessageSubscriber from their providers.
 */
public final class DailyMessageSubscriberInjector implements b_2<DailyMessageSubscriber>
{
  private final a_2<com.squareup.b.b_2> busProvider;
  private final a_2<UserService> userServiceProvider;
  private final a_2<DeviceIdProvider> accountStoreProvider;
  private final a_2<DailyMessageManager> dailyConfigStoreProvider;
  private final a_2<UserSession> userStatusProvider;
  private final a_2<CityManager> cityManagerProvider;

  /**
   * Providers are checked only with assert, which runs only when assertions are enabled; create
   * builds the same object.
   */
  public DailyMessageSubscriberInjector(
      a_2<com.squareup.b.b_2> busProvider,
      a_2<UserService> userServiceProvider,
      a_2<DeviceIdProvider> accountStoreProvider,
      a_2<DailyMessageManager> dailyConfigStoreProvider,
      a_2<UserSession> userStatusProvider,
      a_2<CityManager> cityManagerProvider)
  {
    assert busProvider != null;
    this.busProvider = busProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert accountStoreProvider != null;
    this.accountStoreProvider = accountStoreProvider;
    assert dailyConfigStoreProvider != null;
    this.dailyConfigStoreProvider = dailyConfigStoreProvider;
    assert userStatusProvider != null;
    this.userStatusProvider = userStatusProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
  }

  public static b_2<DailyMessageSubscriber> create(
      a_2<com.squareup.b.b_2> busProvider,
      a_2<UserService> userServiceProvider,
      a_2<DeviceIdProvider> accountStoreProvider,
      a_2<DailyMessageManager> dailyConfigStoreProvider,
      a_2<UserSession> userStatusProvider,
      a_2<CityManager> cityManagerProvider)
  {
    return new DailyMessageSubscriberInjector(
      busProvider,
      userServiceProvider,
      accountStoreProvider,
      dailyConfigStoreProvider,
      userStatusProvider,
      cityManagerProvider);
  }

  /**
   * This must run before createObservable, since DailyMessageMapper reads userService, userStatus,
   * dailyConfigStore and cityManager from the instance. A null instance throws
   * NullPointerException before any provider is read.
   */
  @Override
  public void a(DailyMessageSubscriber instance)
  {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.b();
    instance.userService = userServiceProvider.b();
    instance.accountStore = accountStoreProvider.b();
    instance.dailyConfigStore = dailyConfigStoreProvider.b();
    instance.userStatus = userStatusProvider.b();
    instance.cityManager = cityManagerProvider.b();
  }
}
