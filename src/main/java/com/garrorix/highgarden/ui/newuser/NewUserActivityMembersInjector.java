package com.garrorix.highgarden.ui.newuser;

import dagger.MembersInjector;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.common.toast.Toaster;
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

import javax.inject.Provider;

/**
 * Injects NewUserActivity. The base fields go through BaseActivityMembersInjector, then fifteen
 * more fields. Provider names do not follow the types they supply: sessionProvider gives
 * ShareManager, userProvider gives CityManager, gsonProvider gives Dispatcher, preferencesProvider
 * gives PermissionRequester and adapterProvider gives ErrorHandler.ErrorContext.
 */
public final class NewUserActivityMembersInjector implements MembersInjector<NewUserActivity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> settingsProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<com.squareup.otto.Bus> squareBusProvider;
  private final Provider<Toaster> dataRepositoryProvider;
  private final Provider<UserManager> serviceProvider;
  private final Provider<NewUserPresenter> handlerProvider;
  private final Provider<IconBuilder> imageLoaderProvider;
  private final Provider<DeviceInfo> cacheProvider;
  private final Provider<ShareManager> sessionProvider;
  private final Provider<LocationSource> contextProvider;
  private final Provider<CityManager> userProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<Dispatcher> gsonProvider;
  private final Provider<PermissionRequester> preferencesProvider;
  private final Provider<ErrorHandler.ErrorContext> adapterProvider;

  public NewUserActivityMembersInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> settingsProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<com.squareup.otto.Bus> squareBusProvider,
      Provider<Toaster> dataRepositoryProvider,
      Provider<UserManager> serviceProvider,
      Provider<NewUserPresenter> handlerProvider,
      Provider<IconBuilder> imageLoaderProvider,
      Provider<DeviceInfo> cacheProvider,
      Provider<ShareManager> sessionProvider,
      Provider<LocationSource> contextProvider,
      Provider<CityManager> userProvider,
      Provider<UserService> userServiceProvider,
      Provider<Dispatcher> gsonProvider,
      Provider<PermissionRequester> preferencesProvider,
      Provider<ErrorHandler.ErrorContext> adapterProvider) {
    // The checks apply only with assertions enabled. A null provider otherwise surfaces when
    // injectMembers() reads it.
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

  public static MembersInjector<NewUserActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> settingsProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<com.squareup.otto.Bus> squareBusProvider,
      Provider<Toaster> dataRepositoryProvider,
      Provider<UserManager> serviceProvider,
      Provider<NewUserPresenter> handlerProvider,
      Provider<IconBuilder> imageLoaderProvider,
      Provider<DeviceInfo> cacheProvider,
      Provider<ShareManager> sessionProvider,
      Provider<LocationSource> contextProvider,
      Provider<CityManager> userProvider,
      Provider<UserService> userServiceProvider,
      Provider<Dispatcher> gsonProvider,
      Provider<PermissionRequester> preferencesProvider,
      Provider<ErrorHandler.ErrorContext> adapterProvider) {
    return new NewUserActivityMembersInjector(analyticsProvider, settingsProvider, enjoyLinkProvider, squareBusProvider, dataRepositoryProvider, serviceProvider, handlerProvider, imageLoaderProvider, cacheProvider, sessionProvider, contextProvider, userProvider, userServiceProvider, gsonProvider, preferencesProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NewUserActivity instance) {
    // A null instance is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields come first, then the activity's own fields.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectUserService(instance, settingsProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    instance.bus = squareBusProvider.get();
    instance.toasts = dataRepositoryProvider.get();
    instance.userState = serviceProvider.get();
    instance.presenter = handlerProvider.get();
    instance.drawableLoader = imageLoaderProvider.get();
    instance.deviceUtils = cacheProvider.get();
    // enjoyLinkProvider is read twice per injection, once for the base router and once for
    // linkResolver. Each read is a separate get() call.
    instance.linkResolver = enjoyLinkProvider.get();
    // errorHandler receives the ShareManager from sessionProvider.
    instance.shareManager = sessionProvider.get();
    instance.locationController = contextProvider.get();
    instance.cityManager = userProvider.get();
    instance.userService = userServiceProvider.get();
    instance.taskScheduler = gsonProvider.get();
    instance.rxPermissions = preferencesProvider.get();
    // adapter receives the ErrorHandler.ErrorContext.
    instance.errorContext = adapterProvider.get();
  }
}
