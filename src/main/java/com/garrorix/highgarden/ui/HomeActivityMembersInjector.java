/*
 * Fills a HomeActivity's dependency fields from seventeen Providers that are stored once at
 * construction and read on every injectMembers call. Three of them (session tracker, API context,
 * link router) are first passed to the shared BaseActivityMembersInjector helpers and are then
 * read again into HomeActivity's own fields. Every other provider feeds exactly one field of the
 * same name. One injector can serve any number of activities, because it holds providers rather
 * than the values they produce.
 */
package com.garrorix.highgarden.ui;

import android.content.SharedPreferences;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.hybrid.HybridManager;
import com.garrorix.highgarden.data.DailyMessageManager;
import com.garrorix.highgarden.data.LocationRequester;
import com.garrorix.highgarden.data.TabSelectionStore;
import com.garrorix.highgarden.ui.cart.CartStateStore;
import com.garrorix.highgarden.ui.content.loacalman.LocalManCityPresenter;
import com.garrorix.highgarden.ui.home.AppUpdatePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger MembersInjector for HomeActivity; it keeps no per-activity state, so calling
 * injectMembers repeatedly or on different activities is fine.
 */
public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Read twice per injection: once by the base injectAnalytics helper and once directly into
   * instance.sessionTracker.
   */
  private final Provider<com.garrorix.highgarden.core.analytics.SessionTracker> sessionTrackerProvider;

  /**
   * Like the tracker, read by the base injectApiContext helper and again into instance.apiContext.
   */
  private final Provider<ApiContext> apiContextProvider;

  /**
   * Read by the base injectEnjoyLink helper and again into instance.enjoyLinkRouter.
   */
  private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<CityManager> cityManagerProvider;

  private final Provider<com.squareup.otto.Bus> busProvider;

  private final Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<HybridManager> hybridManagerProvider;

  private final Provider<DailyMessageManager> dailyMessageManagerProvider;

  private final Provider<CartStateStore> cartStateStoreProvider;

  private final Provider<LocationRequester> locationRequesterProvider;

  private final Provider<LocalManCityPresenter> localManCityPresenterProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<TabSelectionStore> tabSelectionStoreProvider;

  private final Provider<CacheProvider> cacheProviderProvider;

  public HomeActivityMembersInjector(
      Provider<com.garrorix.highgarden.core.analytics.SessionTracker> sessionTrackerProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider, Provider<UserSession> userSessionProvider, Provider<Dispatcher> dispatcherProvider, Provider<CityManager> cityManagerProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<AppUpdatePresenter> appUpdatePresenterProvider, Provider<SharedPreferences> preferencesProvider, Provider<HybridManager> hybridManagerProvider, Provider<DailyMessageManager> dailyMessageManagerProvider, Provider<CartStateStore> cartStateStoreProvider, Provider<LocationRequester> locationRequesterProvider, Provider<LocalManCityPresenter> localManCityPresenterProvider, Provider<Toaster> toasterProvider, Provider<TabSelectionStore> tabSelectionStoreProvider, Provider<CacheProvider> cacheProviderProvider) {
    // The null checks are Java assert statements, so they only run when assertions are enabled;
    // otherwise a null provider is stored and surfaces as a NullPointerException when
    // injectMembers calls get() on it.
    assert sessionTrackerProvider != null;
    this.sessionTrackerProvider = sessionTrackerProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkRouterProvider != null;
    this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert appUpdatePresenterProvider != null;
    this.appUpdatePresenterProvider = appUpdatePresenterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert hybridManagerProvider != null;
    this.hybridManagerProvider = hybridManagerProvider;
    assert dailyMessageManagerProvider != null;
    this.dailyMessageManagerProvider = dailyMessageManagerProvider;
    assert cartStateStoreProvider != null;
    this.cartStateStoreProvider = cartStateStoreProvider;
    assert locationRequesterProvider != null;
    this.locationRequesterProvider = locationRequesterProvider;
    assert localManCityPresenterProvider != null;
    this.localManCityPresenterProvider = localManCityPresenterProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert tabSelectionStoreProvider != null;
    this.tabSelectionStoreProvider = tabSelectionStoreProvider;
    assert cacheProviderProvider != null;
    this.cacheProviderProvider = cacheProviderProvider;
  }

  /**
   * Takes the same seventeen providers in the same order as the constructor and adds no logic of
   * its own.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<com.garrorix.highgarden.core.analytics.SessionTracker> sessionTrackerProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider, Provider<UserSession> userSessionProvider, Provider<Dispatcher> dispatcherProvider, Provider<CityManager> cityManagerProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<AppUpdatePresenter> appUpdatePresenterProvider, Provider<SharedPreferences> preferencesProvider, Provider<HybridManager> hybridManagerProvider, Provider<DailyMessageManager> dailyMessageManagerProvider, Provider<CartStateStore> cartStateStoreProvider, Provider<LocationRequester> locationRequesterProvider, Provider<LocalManCityPresenter> localManCityPresenterProvider, Provider<Toaster> toasterProvider, Provider<TabSelectionStore> tabSelectionStoreProvider, Provider<CacheProvider> cacheProviderProvider) {
    return new HomeActivityMembersInjector(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, userSessionProvider, dispatcherProvider, cityManagerProvider, busProvider, appUpdatePresenterProvider, preferencesProvider, hybridManagerProvider, dailyMessageManagerProvider, cartStateStoreProvider, locationRequesterProvider, localManCityPresenterProvider, toasterProvider, tabSelectionStoreProvider, cacheProviderProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Rejects a null target up front, so the failure carries this message rather than coming from
    // the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared base helpers run before any of HomeActivity's own fields are written.
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectAnalytics(instance, sessionTrackerProvider);
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkRouterProvider);
    // Each get() runs at injection time, so whether an activity receives a shared object or a
    // fresh one depends on how each provider is scoped.
    instance.userSession = userSessionProvider.get();
    instance.dispatcher = dispatcherProvider.get();
    instance.cityManager = cityManagerProvider.get();
    instance.bus = busProvider.get();
    instance.appUpdatePresenter = appUpdatePresenterProvider.get();
    instance.preferences = preferencesProvider.get();
    // This provider was already handed to the base analytics helper above; it is queried again
    // here for the activity's own field.
    instance.sessionTracker = sessionTrackerProvider.get();
    instance.hybridManager = hybridManagerProvider.get();
    // Second use of the link router provider after injectEnjoyLink above.
    instance.enjoyLinkRouter = enjoyLinkRouterProvider.get();
    instance.dailyMessageManager = dailyMessageManagerProvider.get();
    instance.cartStateStore = cartStateStoreProvider.get();
    // Second use of the API context provider after injectApiContext above.
    instance.apiContext = apiContextProvider.get();
    instance.locationRequester = locationRequesterProvider.get();
    instance.localManCityPresenter = localManCityPresenterProvider.get();
    instance.toaster = toasterProvider.get();
    instance.tabSelectionStore = tabSelectionStoreProvider.get();
    instance.cacheProvider = cacheProviderProvider.get();
  }
}
