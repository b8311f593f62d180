/*
 * Fills a RestaurantActivity's injectable fields from eight javax.inject Providers. The
 * constructor, or create, only stores the providers. injectMembers first runs the shared
 * BaseActivityMembersInjector steps for analytics, API context and enjoy-link, and only then
 * assigns the activity's own fields, so the base-class members are set first. Each field takes its
 * value from a Provider.get() call made at injection time, not when the injector is built.
 */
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

public final class RestaurantActivity_MembersInjector implements MembersInjector<RestaurantActivity> {

  /**
   * The analytics and enjoy-link providers are each read twice during one injection: once by the
   * base injector and once for the activity's own field.
   */
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<RestaurantPresenter> restaurantPresenterProvider;
  private final Provider<CityManager> cityManagerProvider;
  private final Provider<LocationSource> locationSourceProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<UserSession> userSessionProvider;

  public RestaurantActivity_MembersInjector(
          Provider<SessionTracker> analyticsProvider,
          Provider<ApiContext> apiContextProvider,
    Provider<EnjoyLinkRouter> enjoyLinkProvider,
    Provider<RestaurantPresenter> restaurantPresenterProvider,
    Provider<CityManager> cityManagerProvider,
    Provider<LocationSource> locationSourceProvider,
    Provider<Gson> gsonProvider,
    Provider<UserSession> userSessionProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored, and
    // the failure appears later as a NullPointerException inside injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert restaurantPresenterProvider != null;
    this.restaurantPresenterProvider = restaurantPresenterProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Forwards straight to the constructor. Every parameter has a distinct Provider type, so passing
   * arguments in the wrong order fails to compile instead of crossing dependencies.
   */
  public static MembersInjector<RestaurantActivity> create(
          Provider<SessionTracker> analyticsProvider,
          Provider<ApiContext> apiContextProvider,
    Provider<EnjoyLinkRouter> enjoyLinkProvider,
    Provider<RestaurantPresenter> restaurantPresenterProvider,
    Provider<CityManager> cityManagerProvider,
    Provider<LocationSource> locationSourceProvider,
    Provider<Gson> gsonProvider,
    Provider<UserSession> userSessionProvider) {
    return new RestaurantActivity_MembersInjector(
        analyticsProvider,
        apiContextProvider,
        enjoyLinkProvider,
        restaurantPresenterProvider,
        cityManagerProvider,
        locationSourceProvider,
        gsonProvider,
        userSessionProvider);
  }

  @Override
  public void injectMembers(RestaurantActivity instance) {
    // Rejects null before any provider is read, so a bad call fails with a clear message and
    // injects no field at all.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // From here on the fields belong to the activity itself, and each gets its value from its own
    // get() call.
    instance.presenter = restaurantPresenterProvider.get();
    instance.cityManager = cityManagerProvider.get();
    instance.locationManager = locationSourceProvider.get();
    // This is a second get() on the same provider the base injector used. Whether enjoyLinkRouter
    // is the same object the base class received depends on how that provider is scoped, and the
    // same holds for analyticsTracker on the next line.
    instance.enjoyLinkRouter = enjoyLinkProvider.get();
    instance.analyticsTracker = analyticsProvider.get();
    instance.gson = gsonProvider.get();
    instance.userSession = userSessionProvider.get();
  }
}
