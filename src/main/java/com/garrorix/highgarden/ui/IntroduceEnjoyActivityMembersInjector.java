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

  private final Provider<ApiContext> restClientProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<ConfigStore> coreProvider;

  private final Provider<DeviceInfo> storeProvider;

  private final Provider<LocationSource> settingsProvider;

  public IntroduceEnjoyActivityMembersInjector(
      Provider<com.garrorix.highgarden.core.analytics.SessionTracker> analyticsProvider, Provider<ApiContext> restClientProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<ConfigStore> coreProvider, Provider<DeviceInfo> storeProvider, Provider<LocationSource> settingsProvider) {
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert restClientProvider != null;
    this.restClientProvider = restClientProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert coreProvider != null;
    this.coreProvider = coreProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<IntroduceEnjoyActivity> create(
      Provider<com.garrorix.highgarden.core.analytics.SessionTracker> analyticsProvider, Provider<ApiContext> restClientProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<ConfigStore> coreProvider, Provider<DeviceInfo> storeProvider, Provider<LocationSource> settingsProvider) {
    return new IntroduceEnjoyActivityMembersInjector(analyticsProvider, restClientProvider, enjoyLinkProvider, coreProvider, storeProvider, settingsProvider);
  }

  @Override
  public void injectMembers(IntroduceEnjoyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectUserService(instance, restClientProvider);
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    instance.configStore = coreProvider.get();
    instance.deviceInfo = storeProvider.get();
    instance.locationSource = settingsProvider.get();
  }
}
