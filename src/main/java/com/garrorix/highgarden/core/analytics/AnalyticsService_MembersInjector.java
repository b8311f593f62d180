/*
 * Fills the dependency fields of an AnalyticsService in this package from six injected providers.
 * The constructor or the static create stores the providers, and injectMembers then calls get() on
 * each one and assigns the result straight to a field of the target. Those fields therefore have
 * to stay visible to this package. Two different types share the name AnalyticsService here: the
 * target being filled, and the API service from data.api.service, which goes into the analyticsApi
 * field.
 */
package com.garrorix.highgarden.core.analytics;

import com.google.gson.Gson;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.highgarden.data.TabSelectionStore;
import com.garrorix.highgarden.data.api.service.StatisticsService;
import com.garrorix.highgarden.util.DeviceInfo;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AnalyticsService_MembersInjector implements MembersInjector<AnalyticsService> {
  private final Provider<Gson> gsonProvider;

  /**
   * Fully qualified so that the API service type is not confused with the AnalyticsService in this
   * package that receives the injection.
   */
  private final Provider<com.garrorix.highgarden.data.api.service.AnalyticsService> analyticsServiceProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<StatisticsService> statisticsServiceProvider;

  private final Provider<DeviceIdProvider> deviceIdProviderProvider;

  private final Provider<TabSelectionStore> tabSelectionStoreProvider;

  public AnalyticsService_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<com.garrorix.highgarden.data.api.service.AnalyticsService> analyticsServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<StatisticsService> statisticsServiceProvider,
      Provider<DeviceIdProvider> deviceIdProviderProvider,
      Provider<TabSelectionStore> tabSelectionStoreProvider) {  
    // These asserts only take effect when Java assertions are enabled. Otherwise a null provider
    // is stored and fails later with a NullPointerException inside injectMembers.
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert analyticsServiceProvider != null;
    this.analyticsServiceProvider = analyticsServiceProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert statisticsServiceProvider != null;
    this.statisticsServiceProvider = statisticsServiceProvider;
    assert deviceIdProviderProvider != null;
    this.deviceIdProviderProvider = deviceIdProviderProvider;
    assert tabSelectionStoreProvider != null;
    this.tabSelectionStoreProvider = tabSelectionStoreProvider;
  }

  /**
   * Static alternative to the constructor with the same argument order, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<AnalyticsService> create(
      Provider<Gson> gsonProvider,
      Provider<com.garrorix.highgarden.data.api.service.AnalyticsService> analyticsServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<StatisticsService> statisticsServiceProvider,
      Provider<DeviceIdProvider> deviceIdProviderProvider,
      Provider<TabSelectionStore> tabSelectionStoreProvider) {  
    return new AnalyticsService_MembersInjector(
        gsonProvider, analyticsServiceProvider, deviceInfoProvider, statisticsServiceProvider, deviceIdProviderProvider, tabSelectionStoreProvider);
  }

  @Override
  public void injectMembers(AnalyticsService instance) {
    // Rejects a null target up front with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls get() on every provider again. Whether the same object comes back each
    // time depends on how that provider is bound, not on this class.
    instance.gson = gsonProvider.get();
    instance.analyticsApi = analyticsServiceProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.statisticsService = statisticsServiceProvider.get();
    instance.deviceIdProvider = deviceIdProviderProvider.get();
    instance.tabSelectionStore = tabSelectionStoreProvider.get();
  }
}
