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

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<com.garrorix.highgarden.core.analytics.SessionTracker> analyticsProvider;

  private final Provider<ApiContext> restClientProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<UserSession> sessionProvider;

  private final Provider<Dispatcher> eventBusProvider;

  private final Provider<CityManager> cacheProvider;

  private final Provider<com.squareup.otto.Bus> busProvider;

  private final Provider<AppUpdatePresenter> homeViewModelProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<HybridManager> configProvider;

  private final Provider<DailyMessageManager> dataProvider;

  private final Provider<CartStateStore> cartProvider;

  private final Provider<LocationRequester> cityDataProvider;

  private final Provider<LocalManCityPresenter> localManProvider;

  private final Provider<Toaster> storeProvider;

  private final Provider<TabSelectionStore> itemProvider;

  private final Provider<CacheProvider> loggerProvider;

  public HomeActivityMembersInjector(
      Provider<com.garrorix.highgarden.core.analytics.SessionTracker> analyticsProvider, Provider<ApiContext> restClientProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<UserSession> sessionProvider, Provider<Dispatcher> eventBusProvider, Provider<CityManager> cacheProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<AppUpdatePresenter> homeViewModelProvider, Provider<SharedPreferences> preferencesProvider, Provider<HybridManager> configProvider, Provider<DailyMessageManager> dataProvider, Provider<CartStateStore> cartProvider, Provider<LocationRequester> cityDataProvider, Provider<LocalManCityPresenter> localManProvider, Provider<Toaster> storeProvider, Provider<TabSelectionStore> itemProvider, Provider<CacheProvider> loggerProvider) {
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert restClientProvider != null;
    this.restClientProvider = restClientProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert homeViewModelProvider != null;
    this.homeViewModelProvider = homeViewModelProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert cartProvider != null;
    this.cartProvider = cartProvider;
    assert cityDataProvider != null;
    this.cityDataProvider = cityDataProvider;
    assert localManProvider != null;
    this.localManProvider = localManProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert itemProvider != null;
    this.itemProvider = itemProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<com.garrorix.highgarden.core.analytics.SessionTracker> analyticsProvider, Provider<ApiContext> restClientProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<UserSession> sessionProvider, Provider<Dispatcher> eventBusProvider, Provider<CityManager> cacheProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<AppUpdatePresenter> homeViewModelProvider, Provider<SharedPreferences> preferencesProvider, Provider<HybridManager> configProvider, Provider<DailyMessageManager> dataProvider, Provider<CartStateStore> cartProvider, Provider<LocationRequester> cityDataProvider, Provider<LocalManCityPresenter> localManProvider, Provider<Toaster> storeProvider, Provider<TabSelectionStore> itemProvider, Provider<CacheProvider> loggerProvider) {
    return new HomeActivityMembersInjector(analyticsProvider, restClientProvider, enjoyLinkProvider, sessionProvider, eventBusProvider, cacheProvider, busProvider, homeViewModelProvider, preferencesProvider, configProvider, dataProvider, cartProvider, cityDataProvider, localManProvider, storeProvider, itemProvider, loggerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectUserService(instance, restClientProvider);
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    instance.userSession = sessionProvider.get();
    instance.requestBus = eventBusProvider.get();
    instance.cityManager = cacheProvider.get();
    instance.bus = busProvider.get();
    instance.homeController = homeViewModelProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.analytics2 = analyticsProvider.get();
    instance.startupHelper = configProvider.get();
    instance.linkIntentFactory = enjoyLinkProvider.get();
    instance.userState = dataProvider.get();
    instance.cartManager = cartProvider.get();
    instance.eventTracker = restClientProvider.get();
    instance.lifecycleManager = cityDataProvider.get();
    instance.localManHandler = localManProvider.get();
    instance.messageDisplayer = storeProvider.get();
    instance.pageNavigator = itemProvider.get();
    instance.serializer = loggerProvider.get();
  }
}
