/*
 * Supplies DeviceHandler instances: it keeps one MembersInjector and four Providers, and each
 * get() asks every provider for a value, builds a new DeviceHandler from them in constructor
 * order, and runs member injection on it before returning it.
 */
package com.garrorix.highgarden.ui.web.bridge;

import com.garrorix.android.network2.NetworkStatus;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.highgarden.util.DeviceInfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import okhttp3.HttpUrl;

public final class DeviceHandlerFactory implements Factory<DeviceHandler> {
  private final MembersInjector<DeviceHandler> membersInjector;
  private final Provider<DeviceIdProvider> enjoyDeviceManagerProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<HttpUrl> baseUrlProvider;
  private final Provider<NetworkStatus> networkStatusProvider;

  public DeviceHandlerFactory(
      MembersInjector<DeviceHandler> membersInjector,
      Provider<DeviceIdProvider> enjoyDeviceManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<HttpUrl> baseUrlProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    // The null checks are asserts, so they act only with assertions enabled; without them a null
    // provider is kept and fails when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert enjoyDeviceManagerProvider != null;
    this.enjoyDeviceManagerProvider = enjoyDeviceManagerProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
    assert networkStatusProvider != null;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public DeviceHandler get() {
    // Argument order must match DeviceHandler's constructor: the DeviceIdProvider first, then
    // DeviceInfo, HttpUrl and NetworkStatus.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DeviceHandler(
            enjoyDeviceManagerProvider.get(),
            deviceInfoProvider.get(),
            baseUrlProvider.get(),
            networkStatusProvider.get()));
  }

  /**
   * Static shortcut that forwards all five arguments to the constructor and returns the result as
   * a Factory.
   */
  public static Factory<DeviceHandler> create(
      MembersInjector<DeviceHandler> membersInjector,
      Provider<DeviceIdProvider> enjoyDeviceManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<HttpUrl> baseUrlProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    return new DeviceHandlerFactory(
        membersInjector,
        enjoyDeviceManagerProvider,
        deviceInfoProvider,
        baseUrlProvider,
        networkStatusProvider);
  }
}
