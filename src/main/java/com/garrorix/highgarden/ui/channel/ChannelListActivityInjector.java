/*
 * Fills the injectable fields of a ChannelListActivity from eight providers held since
 * construction. The providers are only read in injectMembers, so each field gets whatever its
 * provider returns at that moment. The three base-activity fields are set through
 * BaseActivityMembersInjector before the five fields declared for this screen.
 */
package com.garrorix.highgarden.ui.channel;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.util.DeviceInfo;

public final class ChannelListActivityInjector implements dagger.MembersInjector<ChannelListActivity> {
  /**
   * Providers are kept instead of resolved values, so every injectMembers call asks each provider
   * again; whether that yields a fresh or a shared object depends on the provider's own scope.
   */
  private final javax.inject.Provider<SessionTracker> analyticsProvider;

  private final javax.inject.Provider<ApiContext> apiContextProvider;

  private final javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final javax.inject.Provider<LocationSource> locationSourceProvider;

  private final javax.inject.Provider<CityListPresenter> presenterProvider;

  private final javax.inject.Provider<com.squareup.otto.Bus> busProvider;

  private final javax.inject.Provider<DeviceInfo> deviceInfoProvider;

  private final javax.inject.Provider<PermissionRequester> permissionRequesterProvider;

  public ChannelListActivityInjector(
      javax.inject.Provider<SessionTracker> analyticsProvider,
      javax.inject.Provider<ApiContext> apiContextProvider,
      javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider,
      javax.inject.Provider<LocationSource> locationSourceProvider,
      javax.inject.Provider<CityListPresenter> presenterProvider,
      javax.inject.Provider<com.squareup.otto.Bus> busProvider,
      javax.inject.Provider<DeviceInfo> deviceInfoProvider,
      javax.inject.Provider<PermissionRequester> permissionRequesterProvider) {
    // Asserts only run with assertions enabled. Otherwise a null provider is accepted here and
    // fails later, in injectMembers().
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert permissionRequesterProvider != null;
    this.permissionRequesterProvider = permissionRequesterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface so
   * callers do not depend on this class.
   */
  public static dagger.MembersInjector<ChannelListActivity> create(
      javax.inject.Provider<SessionTracker> analyticsProvider,
      javax.inject.Provider<ApiContext> apiContextProvider,
      javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider,
      javax.inject.Provider<LocationSource> locationSourceProvider,
      javax.inject.Provider<CityListPresenter> presenterProvider,
      javax.inject.Provider<com.squareup.otto.Bus> busProvider,
      javax.inject.Provider<DeviceInfo> deviceInfoProvider,
      javax.inject.Provider<PermissionRequester> permissionRequesterProvider) {
    return new ChannelListActivityInjector(
        analyticsProvider,
        apiContextProvider,
        enjoyLinkProvider,
        locationSourceProvider,
        presenterProvider,
        busProvider,
        deviceInfoProvider,
        permissionRequesterProvider);
  }

  @Override
  public void injectMembers(ChannelListActivity instance) {
    // A null activity is rejected with a NullPointerException before any provider is asked for a
    // value, so no provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first through BaseActivityMembersInjector's static helpers, which
    // receive the providers themselves rather than values; the fields ChannelListActivity declares
    // are assigned directly below.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // Each get() runs at injection time; a provider that throws here leaves the earlier fields set
    // and the later ones untouched.
    instance.locationProvider = locationSourceProvider.get();
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.permissions = permissionRequesterProvider.get();
  }

}
