/*
 * Builds a new UserInfoReporter on every get() from six providers; create is a static alternative
 * to the constructor with the same argument order. Nothing is cached, so each call fetches every
 * dependency again and returns a separate reporter.
 */
package com.garrorix.highgarden.core.analytics;

import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.hybrid.HybridManager;
import com.garrorix.highgarden.util.ChannelNameProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserInfoReporter_Factory implements Factory<UserInfoReporter> {
  private final Provider<DeviceIdProvider> deviceInfoProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<CityManager> cityStoreProvider;

  /**
   * Supplies the LocationSource; the field name drops the pattern of the other fields and reads as
   * if it were the source itself.
   */
  private final Provider<LocationSource> locationProvider;

  private final Provider<ChannelNameProvider> appMarketInfoProvider;

  private final Provider<HybridManager> hybridInfoProvider;

  public UserInfoReporter_Factory(
      Provider<DeviceIdProvider> deviceInfoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CityManager> cityStoreProvider,
      Provider<LocationSource> locationProvider,
      Provider<ChannelNameProvider> appMarketInfoProvider,
      Provider<HybridManager> hybridInfoProvider) {  
    // These asserts only take effect when Java assertions are enabled. Otherwise a null provider
    // is stored and fails with a NullPointerException on the first get().
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert cityStoreProvider != null;
    this.cityStoreProvider = cityStoreProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert appMarketInfoProvider != null;
    this.appMarketInfoProvider = appMarketInfoProvider;
    assert hybridInfoProvider != null;
    this.hybridInfoProvider = hybridInfoProvider;
  }

  @Override
  public UserInfoReporter get() {  
    // Arguments follow the reporter's constructor order, with the channel name provider before the
    // hybrid manager. Swapping those two would not compile because their types differ, but any
    // same-typed reorder would.
    return new UserInfoReporter(deviceInfoProvider.get(), userSessionProvider.get(), cityStoreProvider.get(), locationProvider.get(), appMarketInfoProvider.get(), hybridInfoProvider.get());
  }

  /**
   * Returns the factory as the Factory interface so callers depend only on get().
   */
  public static Factory<UserInfoReporter> create(
      Provider<DeviceIdProvider> deviceInfoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CityManager> cityStoreProvider,
      Provider<LocationSource> locationProvider,
      Provider<ChannelNameProvider> appMarketInfoProvider,
      Provider<HybridManager> hybridInfoProvider) {  
    return new UserInfoReporter_Factory(deviceInfoProvider, userSessionProvider, cityStoreProvider, locationProvider, appMarketInfoProvider, hybridInfoProvider);
  }
}
