package com.garrorix.highgarden.ui.restaurant;

import com.google.gson.Gson;
import com.garrorix.android.api.ApiContext;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills RestaurantActivity's injected fields. The base-class fields come first through
 * BaseActivityMembersInjector, then the activity's own.
 */
public final class RestaurantActivity_MembersInjector implements MembersInjector<RestaurantActivity> {

  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> eventBusProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<RestaurantPresenter> userPassCacheProvider;
  private final Provider<CityManager> networkProvider;
  private final Provider<LocationSource> storageProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<UserSession> configProvider;

  public RestaurantActivity_MembersInjector(
          Provider<SessionTracker> analyticsProvider,
          Provider<ApiContext> eventBusProvider,
    Provider<EnjoyLinkRouter> enjoyLinkProvider,
    Provider<RestaurantPresenter> userPassCacheProvider,
    Provider<CityManager> networkProvider,
    Provider<LocationSource> storageProvider,
    Provider<Gson> gsonProvider,
    Provider<UserSession> configProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider fails later, in
    // injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert userPassCacheProvider != null;
    this.userPassCacheProvider = userPassCacheProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<RestaurantActivity> create(
          Provider<SessionTracker> analyticsProvider,
          Provider<ApiContext> eventBusProvider,
    Provider<EnjoyLinkRouter> enjoyLinkProvider,
    Provider<RestaurantPresenter> userPassCacheProvider,
    Provider<CityManager> networkProvider,
    Provider<LocationSource> storageProvider,
    Provider<Gson> gsonProvider,
    Provider<UserSession> configProvider) {
    return new RestaurantActivity_MembersInjector(
        analyticsProvider,
        eventBusProvider,
        enjoyLinkProvider,
        userPassCacheProvider,
        networkProvider,
        storageProvider,
        gsonProvider,
        configProvider);
  }

  @Override
  public void injectMembers(RestaurantActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injection runs before the activity's own fields are set.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectUserService(instance, eventBusProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // get() is called on every injection, so scoping of each binding decides whether a new
    // instance is created.
    instance.presenter = userPassCacheProvider.get();
    instance.cityManager = networkProvider.get();
    instance.locationManager = storageProvider.get();
    // enjoyLinkProvider and analyticsProvider are each read twice, once for the base class and
    // once here. Whether both fields share one instance depends on the binding's scope.
    instance.enjoyLinkRouter = enjoyLinkProvider.get();
    instance.analyticsTracker = analyticsProvider.get();
    instance.gson = gsonProvider.get();
    instance.userSession = configProvider.get();
  }
}
