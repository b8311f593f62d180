package com.garrorix.highgarden.ui.channel;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.util.DeviceInfo;

/**
 * Sets ChannelListActivity's fields from eight providers. The three base fields go through
 * BaseActivityMembersInjector; the other five are assigned directly.
 */
public final class ChannelListActivityInjector implements dagger.MembersInjector<ChannelListActivity> {
  private final javax.inject.Provider<SessionTracker> analyticsProvider;

  private final javax.inject.Provider<ApiContext> serviceProvider;

  private final javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final javax.inject.Provider<LocationSource> cacheProvider;

  private final javax.inject.Provider<CityListPresenter> presenterProvider;

  private final javax.inject.Provider<com.squareup.otto.Bus> busProvider;

  private final javax.inject.Provider<DeviceInfo> displayProvider;

  private final javax.inject.Provider<PermissionRequester> sessionProvider;

  public ChannelListActivityInjector(
      javax.inject.Provider<SessionTracker> analyticsProvider,
      javax.inject.Provider<ApiContext> serviceProvider,
      javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider,
      javax.inject.Provider<LocationSource> cacheProvider,
      javax.inject.Provider<CityListPresenter> presenterProvider,
      javax.inject.Provider<com.squareup.otto.Bus> busProvider,
      javax.inject.Provider<DeviceInfo> displayProvider,
      javax.inject.Provider<PermissionRequester> sessionProvider) {
    // Asserts only run with assertions enabled. Otherwise a null provider is accepted here and
    // fails later, in injectMembers().
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert displayProvider != null;
    this.displayProvider = displayProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Same as the constructor; kept as a static entry point.
   */
  public static dagger.MembersInjector<ChannelListActivity> create(
      javax.inject.Provider<SessionTracker> analyticsProvider,
      javax.inject.Provider<ApiContext> serviceProvider,
      javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider,
      javax.inject.Provider<LocationSource> cacheProvider,
      javax.inject.Provider<CityListPresenter> presenterProvider,
      javax.inject.Provider<com.squareup.otto.Bus> busProvider,
      javax.inject.Provider<DeviceInfo> displayProvider,
      javax.inject.Provider<PermissionRequester> sessionProvider) {
    return new ChannelListActivityInjector(
        analyticsProvider,
        serviceProvider,
        enjoyLinkProvider,
        cacheProvider,
        presenterProvider,
        busProvider,
        displayProvider,
        sessionProvider);
  }

  @Override
  public void injectMembers(ChannelListActivity instance) {
    // Rejects a null activity up front with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before the fields of this screen.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectUserService(instance, serviceProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    instance.locationProvider = cacheProvider.get();
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
    // Field names do not match the provider names here: apiService gets the DeviceInfo value and
    // permissions gets the PermissionRequester value. Check the field types before renaming either
    // side.
    instance.apiService = displayProvider.get();
    instance.permissions = sessionProvider.get();
  }

}
