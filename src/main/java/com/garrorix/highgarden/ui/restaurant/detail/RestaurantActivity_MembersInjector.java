/*
 * Fills the dependency fields of a RestaurantActivity from thirteen providers. The providers are
 * captured once, through the constructor or create, and nothing is read from them until
 * injectMembers runs. injectMembers first hands three of them to BaseActivityMembersInjector for
 * the base-class fields, then calls get on each provider to assign the activity's own fields. Each
 * injectMembers call reads the providers afresh, so whether two activities share an object depends
 * on how each provider is scoped.
 */
package com.garrorix.highgarden.ui.restaurant.detail;

import com.google.gson.Gson;
import com.garrorix.android.api.ApiContext;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state apart from the providers, so one injector can serve many activities.
 */
public final class RestaurantActivity_MembersInjector implements MembersInjector<RestaurantActivity> {
  /**
   * Used twice per injection: once by the base-class step and once for the sessionTracker field.
   */
  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<ApiContext> apiContextProvider;

  /**
   * Like analyticsProvider, used both by the base-class step and for the enjoyLinkRouter field.
   */
  private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;

  private final Provider<RestaurantDetailPresenter> presenterProvider;

  private final Provider<CityManager> cityManagerProvider;

  private final Provider<LocationSource> locationSourceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<RestaurantAdapter> adapterProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<IconBuilder> iconBuilderProvider;

  public RestaurantActivity_MembersInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkRouterProvider,
      Provider<RestaurantDetailPresenter> presenterProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<LocationSource> locationSourceProvider,
      Provider<Gson> gsonProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Toaster> toasterProvider,
      Provider<Bus> busProvider,
      Provider<RestaurantAdapter> adapterProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<IconBuilder> iconBuilderProvider) {
    // These null checks run only when Java assertions are enabled; with them off, a null provider
    // is stored and surfaces only when injectMembers uses it.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkRouterProvider != null;
    this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert shareManagerProvider != null;
    this.shareManagerProvider = shareManagerProvider;
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
  }

  /**
   * Same as calling the constructor with the same arguments in the same order.
   */
  public static MembersInjector<RestaurantActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkRouterProvider,
      Provider<RestaurantDetailPresenter> presenterProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<LocationSource> locationSourceProvider,
      Provider<Gson> gsonProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Toaster> toasterProvider,
      Provider<Bus> busProvider,
      Provider<RestaurantAdapter> adapterProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<IconBuilder> iconBuilderProvider) {
    return new RestaurantActivity_MembersInjector(analyticsProvider, apiContextProvider, enjoyLinkRouterProvider, presenterProvider, cityManagerProvider, locationSourceProvider, gsonProvider, userSessionProvider, toasterProvider, busProvider, adapterProvider, shareManagerProvider, iconBuilderProvider);
  }

  /**
   * The base fields are filled first; nothing in this method reads the fields it injects.
   */
  @Override
  public void injectMembers(RestaurantActivity instance) {
    // Checked before any provider is touched, so a null target consumes no provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are handled first, each helper receiving the provider rather than an
    // already fetched object.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkRouterProvider);
    // Each get below may build a new object, for instance a fresh presenter through the module's
    // factory, unless that provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.cityManager = cityManagerProvider.get();
    instance.locationSource = locationSourceProvider.get();
    instance.enjoyLinkRouter = enjoyLinkRouterProvider.get();
    instance.sessionTracker = analyticsProvider.get();
    instance.gson = gsonProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.toaster = toasterProvider.get();
    instance.bus = busProvider.get();
    instance.adapter = adapterProvider.get();
    instance.shareManager = shareManagerProvider.get();
    instance.iconBuilder = iconBuilderProvider.get();
  }
}
