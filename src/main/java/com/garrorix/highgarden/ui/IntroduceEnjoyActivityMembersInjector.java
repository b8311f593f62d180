/*
 * Fills an IntroduceEnjoyActivity's dependencies from six Providers captured at construction.
 * Three providers go through the shared BaseActivityMembersInjector helpers, and three are written
 * directly into configStore, deviceInfo and locationSource. The create factory and the constructor
 * take the same arguments in the same order. injectMembers can be called repeatedly with different
 * activities, because only providers are stored.
 */
package com.garrorix.highgarden.ui;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.core.ConfigStore;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class IntroduceEnjoyActivityMembersInjector implements MembersInjector<IntroduceEnjoyActivity> {
  private final Provider<com.garrorix.highgarden.core.analytics.SessionTracker> analyticsProvider;

  private final Provider<ApiContext> apiContextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<ConfigStore> configStoreProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<LocationSource> locationSourceProvider;

  public IntroduceEnjoyActivityMembersInjector(
      Provider<com.garrorix.highgarden.core.analytics.SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<ConfigStore> configStoreProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<LocationSource> locationSourceProvider) {
    // These are Java assert statements, so a null provider is rejected only when assertions are
    // enabled; otherwise it fails later, when injectMembers calls get() on it.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert configStoreProvider != null;
    this.configStoreProvider = configStoreProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
  }

  public static MembersInjector<IntroduceEnjoyActivity> create(
      Provider<com.garrorix.highgarden.core.analytics.SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<ConfigStore> configStoreProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<LocationSource> locationSourceProvider) {
    // Only forwards to the constructor, with no added checks.
    return new IntroduceEnjoyActivityMembersInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider, configStoreProvider, deviceInfoProvider, locationSourceProvider);
  }

  @Override
  public void injectMembers(IntroduceEnjoyActivity instance) {
    // Rejects a null target up front, so the error names the problem instead of failing on a field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base helpers run first; after them come the three fields that belong to
    // IntroduceEnjoyActivity itself.
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // Each get() runs at injection time, so the provider's scope decides whether each activity
    // shares one instance or gets its own.
    instance.configStore = configStoreProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.locationSource = locationSourceProvider.get();
  }
}
