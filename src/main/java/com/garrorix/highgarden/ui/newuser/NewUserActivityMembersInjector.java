/*
 * Holds sixteen providers and, on each injectMembers call, copies a value from each one into a
 * NewUserActivity field. A null target is rejected before any provider is touched. The three
 * base-class providers go through static helpers, and the rest are assigned directly. Several
 * field names differ from their provider names, for example toasts from toasterProvider, userState
 * from userManagerProvider and drawableLoader from imageLoaderProvider, so the assignments define
 * the mapping, not the names. create only forwards its arguments to the constructor.
 */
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
 * more fields.
 */
public final class NewUserActivityMembersInjector implements MembersInjector<NewUserActivity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<com.squareup.otto.Bus> squareBusProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<NewUserPresenter> newUserPresenterProvider;
  private final Provider<IconBuilder> imageLoaderProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<ShareManager> shareManagerProvider;
  private final Provider<LocationSource> locationSourceProvider;
  private final Provider<CityManager> cityManagerProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<Dispatcher> dispatcherProvider;
  private final Provider<PermissionRequester> permissionRequesterProvider;
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;

  /**
   * Each provider is stored unchanged, with no get() call. Values are produced only when
   * injectMembers runs.
   */
  public NewUserActivityMembersInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<com.squareup.otto.Bus> squareBusProvider,
      Provider<Toaster> toasterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NewUserPresenter> newUserPresenterProvider,
      Provider<IconBuilder> imageLoaderProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<LocationSource> locationSourceProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<PermissionRequester> permissionRequesterProvider,
      Provider<ErrorHandler.ErrorContext> errorContextProvider) {
    // The checks apply only with assertions enabled. A null provider otherwise surfaces when
    // injectMembers() reads it.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert squareBusProvider != null;
    this.squareBusProvider = squareBusProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert newUserPresenterProvider != null;
    this.newUserPresenterProvider = newUserPresenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert shareManagerProvider != null;
    this.shareManagerProvider = shareManagerProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert permissionRequesterProvider != null;
    this.permissionRequesterProvider = permissionRequesterProvider;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
  }

  /**
   * Builds a new injector on every call and forwards the sixteen providers in declaration order.
   */
  public static MembersInjector<NewUserActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<com.squareup.otto.Bus> squareBusProvider,
      Provider<Toaster> toasterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NewUserPresenter> newUserPresenterProvider,
      Provider<IconBuilder> imageLoaderProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<LocationSource> locationSourceProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<PermissionRequester> permissionRequesterProvider,
      Provider<ErrorHandler.ErrorContext> errorContextProvider) {
    return new NewUserActivityMembersInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider, squareBusProvider, toasterProvider, userManagerProvider, newUserPresenterProvider, imageLoaderProvider, deviceInfoProvider, shareManagerProvider, locationSourceProvider, cityManagerProvider, userServiceProvider, dispatcherProvider, permissionRequesterProvider, errorContextProvider);
  }

  @Override
  public void injectMembers(NewUserActivity instance) {
    // The null check comes before any provider call, so a failed injection leaves every provider
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first, through helpers that receive the providers rather than their
    // values.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // From here each field gets one get() call per injection. A provider that builds objects gives
    // each activity its own instance, while a caching provider hands out a shared one.
    instance.bus = squareBusProvider.get();
    instance.toasts = toasterProvider.get();
    instance.userState = userManagerProvider.get();
    instance.presenter = newUserPresenterProvider.get();
    // The field names here follow the activity, not the types: drawableLoader receives the
    // IconBuilder and deviceUtils the DeviceInfo.
    instance.drawableLoader = imageLoaderProvider.get();
    instance.deviceUtils = deviceInfoProvider.get();
    // enjoyLinkProvider is read twice per injection, once for the base router and once for
    // linkResolver. Each read is a separate get() call.
    instance.linkResolver = enjoyLinkProvider.get();
    // errorHandler receives the ShareManager from shareManagerProvider.
    instance.shareManager = shareManagerProvider.get();
    // locationController receives the LocationSource. cityManager and userService match their
    // provider types.
    instance.locationController = locationSourceProvider.get();
    instance.cityManager = cityManagerProvider.get();
    instance.userService = userServiceProvider.get();
    // taskScheduler receives the Dispatcher and rxPermissions the PermissionRequester.
    instance.taskScheduler = dispatcherProvider.get();
    instance.rxPermissions = permissionRequesterProvider.get();
    // Nothing in this method reads the fields back after assigning them.
    instance.errorContext = errorContextProvider.get();
  }
}
