/*
 * Holds four Providers and, on each injectMembers call, writes values from them into a
 * CropImageActivity. The three base fields are delegated to BaseActivityMembersInjector, which the
 * other activity injectors use the same way, and only deviceInfo is assigned here. create is a
 * static shortcut to the constructor with the same argument order.
 */
package com.garrorix.highgarden.ui.profile.crop;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the base activity fields and then the DeviceInfo into its field.
 */
public final class CropImageActivityMembersInjector implements MembersInjector<CropImageActivity> {

  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<ApiContext> apiContextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public CropImageActivityMembersInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is
    // accepted here and fails later at get().
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static MembersInjector<CropImageActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new CropImageActivityMembersInjector(
        analyticsProvider, apiContextProvider, enjoyLinkProvider, deviceInfoProvider);
  }

  /**
   * Fields are filled each time this is called. deviceInfo takes a fresh deviceInfoProvider.get() on
   * every injection, so whether the instance is shared depends on that provider.
   */
  @Override
  public void injectMembers(CropImageActivity instance) {
    // A null instance fails with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // deviceInfo is package-private in the activity, and this injector sits in the same package,
    // so it can assign the field directly.
    instance.deviceInfo = deviceInfoProvider.get();
  }
}
