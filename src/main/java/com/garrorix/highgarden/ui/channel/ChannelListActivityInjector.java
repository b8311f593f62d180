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
public final class ChannelListActivityInjector implements b.b_2<ChannelListActivity> {
  private final javax.a.a_2<SessionTracker> analyticsProvider;

  private final javax.a.a_2<ApiContext> serviceProvider;

  private final javax.a.a_2<EnjoyLinkRouter> enjoyLinkProvider;

  private final javax.a.a_2<LocationSource> cacheProvider;

  private final javax.a.a_2<CityListPresenter> presenterProvider;

  private final javax.a.a_2<com.squareup.b.b_2> busProvider;

  private final javax.a.a_2<DeviceInfo> displayProvider;

  private final javax.a.a_2<PermissionRequester> sessionProvider;

  public ChannelListActivityInjector(
      javax.a.a_2<SessionTracker> analyticsProvider,
      javax.a.a_2<ApiContext> serviceProvider,
      javax.a.a_2<EnjoyLinkRouter> enjoyLinkProvider,
      javax.a.a_2<LocationSource> cacheProvider,
      javax.a.a_2<CityListPresenter> presenterProvider,
      javax.a.a_2<com.squareup.b.b_2> busProvider,
      javax.a.a_2<DeviceInfo> displayProvider,
      javax.a.a_2<PermissionRequester> sessionProvider) {
    // Asserts only run with assertions enabled. Otherwise a null provider is accepted here and
    // fails later, in a().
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
  public static b.b_2<ChannelListActivity> create(
      javax.a.a_2<SessionTracker> analyticsProvider,
      javax.a.a_2<ApiContext> serviceProvider,
      javax.a.a_2<EnjoyLinkRouter> enjoyLinkProvider,
      javax.a.a_2<LocationSource> cacheProvider,
      javax.a.a_2<CityListPresenter> presenterProvider,
      javax.a.a_2<com.squareup.b.b_2> busProvider,
      javax.a.a_2<DeviceInfo> displayProvider,
      javax.a.a_2<PermissionRequester> sessionProvider) {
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
  public void a(ChannelListActivity instance) {
    // Rejects a null activity up front with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before the fields of this screen.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectUserService(instance, serviceProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    instance.locationProvider = cacheProvider.b();
    instance.presenter = presenterProvider.b();
    instance.bus = busProvider.b();
    // Field names do not match the provider names here: apiService gets the DeviceInfo value and
    // permissions gets the PermissionRequester value. Check the field types before renaming either
    // side.
    instance.apiService = displayProvider.b();
    instance.permissions = sessionProvider.b();
  }

}
