package com.garrorix.highgarden.ui.newuser;

import b.b_2;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.base.toast.Toaster;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.UserManager;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.util.DeviceInfo;

import javax.a.a_2;

/**
 * Injects NewUserActivity. The base fields go through BaseActivityMembersInjector, then fifteen
 * more fields. Provider names do not follow the types they supply: sessionProvider gives
 * ShareManager, userProvider gives CityManager, gsonProvider gives Dispatcher, preferencesProvider
 * gives PermissionRequester and adapterProvider gives ErrorHandler.ErrorContext.
 */
public final class NewUserActivityMembersInjector implements b_2<NewUserActivity> {
  private final a_2<SessionTracker> analyticsProvider;
  private final a_2<ApiContext> settingsProvider;
  private final a_2<EnjoyLinkRouter> enjoyLinkProvider;
  private final a_2<com.squareup.b.b_2> squareBusProvider;
  private final a_2<Toaster> dataRepositoryProvider;
  private final a_2<UserManager> serviceProvider;
  private final a_2<NewUserPresenter> handlerProvider;
  private final a_2<IconBuilder> imageLoaderProvider;
  private final a_2<DeviceInfo> cacheProvider;
  private final a_2<ShareManager> sessionProvider;
  private final a_2<LocationSource> contextProvider;
  private final a_2<CityManager> userProvider;
  private final a_2<UserService> userServiceProvider;
  private final a_2<Dispatcher> gsonProvider;
  private final a_2<PermissionRequester> preferencesProvider;
  private final a_2<ErrorHandler.ErrorContext> adapterProvider;

  public NewUserActivityMembersInjector(
      a_2<SessionTracker> analyticsProvider,
      a_2<ApiContext> settingsProvider,
      a_2<EnjoyLinkRouter> enjoyLinkProvider,
      a_2<com.squareup.b.b_2> squareBusProvider,
      a_2<Toaster> dataRepositoryProvider,
      a_2<UserManager> serviceProvider,
      a_2<NewUserPresenter> handlerProvider,
      a_2<IconBuilder> imageLoaderProvider,
      a_2<DeviceInfo> cacheProvider,
      a_2<ShareManager> sessionProvider,
      a_2<LocationSource> contextProvider,
      a_2<CityManager> userProvider,
      a_2<UserService> userServiceProvider,
      a_2<Dispatcher> gsonProvider,
      a_2<PermissionRequester> preferencesProvider,
      a_2<ErrorHandler.ErrorContext> adapterProvider) {
    // The checks apply only with assertions enabled. A null provider otherwise surfaces when a()
    // reads it.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert squareBusProvider != null;
    this.squareBusProvider = squareBusProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static b_2<NewUserActivity> create(
      a_2<SessionTracker> analyticsProvider,
      a_2<ApiContext> settingsProvider,
      a_2<EnjoyLinkRouter> enjoyLinkProvider,
      a_2<com.squareup.b.b_2> squareBusProvider,
      a_2<Toaster> dataRepositoryProvider,
      a_2<UserManager> serviceProvider,
      a_2<NewUserPresenter> handlerProvider,
      a_2<IconBuilder> imageLoaderProvider,
      a_2<DeviceInfo> cacheProvider,
      a_2<ShareManager> sessionProvider,
      a_2<LocationSource> contextProvider,
      a_2<CityManager> userProvider,
      a_2<UserService> userServiceProvider,
      a_2<Dispatcher> gsonProvider,
      a_2<PermissionRequester> preferencesProvider,
      a_2<ErrorHandler.ErrorContext> adapterProvider) {
    return new NewUserActivityMembersInjector(analyticsProvider, settingsProvider, enjoyLinkProvider, squareBusProvider, dataRepositoryProvider, serviceProvider, handlerProvider, imageLoaderProvider, cacheProvider, sessionProvider, contextProvider, userProvider, userServiceProvider, gsonProvider, preferencesProvider, adapterProvider);
  }

  @Override
  public void a(NewUserActivity instance) {
    // A null instance is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields come first, then the activity's own fields.
    BaseActivityMembersInjector.injectSessionTracker(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, settingsProvider);
    BaseActivityMembersInjector.injectEnjoyLinkRouter(instance, enjoyLinkProvider);
    instance.bus = squareBusProvider.b();
    instance.toasts = dataRepositoryProvider.b();
    instance.userState = serviceProvider.b();
    instance.presenter = handlerProvider.b();
    instance.drawableLoader = imageLoaderProvider.b();
    instance.deviceUtils = cacheProvider.b();
    // enjoyLinkProvider is read twice per injection, once for the base router and once for
    // linkResolver. Each read is a separate b() call.
    instance.linkResolver = enjoyLinkProvider.b();
    // errorHandler receives the ShareManager from sessionProvider.
    instance.errorHandler = sessionProvider.b();
    instance.locationController = contextProvider.b();
    instance.cityManager = userProvider.b();
    instance.userService2 = userServiceProvider.b();
    instance.taskScheduler = gsonProvider.b();
    instance.rxPermissions = preferencesProvider.b();
    // adapter receives the ErrorHandler.ErrorContext.
    instance.adapter = adapterProvider.b();
  }
}
