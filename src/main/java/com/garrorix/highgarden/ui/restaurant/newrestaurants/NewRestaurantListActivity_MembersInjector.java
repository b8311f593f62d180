package com.garrorix.highgarden.ui.restaurant.newrestaurants;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRestaurantListActivity_MembersInjector implements MembersInjector<NewRestaurantListActivity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> jsonProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<NewRestaurantsPresenter> presenterProvider;
  private final Provider<ShareManager> trackerProvider;
  private final Provider<IconBuilder> imageLoaderProvider;
  private final Provider<PermissionRequester> permissionProvider;
  private final Provider<UserSession> weiboProvider;
  private final Provider<Toaster> toasterProvider;

  public NewRestaurantListActivity_MembersInjector(
      Provider<SessionTracker> analyticsProvider, 
      Provider<ApiContext> jsonProvider, 
      Provider<EnjoyLinkRouter> enjoyLinkProvider, 
      Provider<NewRestaurantsPresenter> presenterProvider, 
      Provider<ShareManager> trackerProvider, 
      Provider<IconBuilder> imageLoaderProvider, 
      Provider<PermissionRequester> permissionProvider, 
      Provider<UserSession> weiboProvider, 
      Provider<Toaster> toasterProvider) {
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert jsonProvider != null;
    this.jsonProvider = jsonProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert permissionProvider != null;
    this.permissionProvider = permissionProvider;
    assert weiboProvider != null;
    this.weiboProvider = weiboProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<NewRestaurantListActivity> create(
      Provider<SessionTracker> analyticsProvider, 
      Provider<ApiContext> jsonProvider, 
      Provider<EnjoyLinkRouter> enjoyLinkProvider, 
      Provider<NewRestaurantsPresenter> presenterProvider, 
      Provider<ShareManager> trackerProvider, 
      Provider<IconBuilder> imageLoaderProvider, 
      Provider<PermissionRequester> permissionProvider, 
      Provider<UserSession> weiboProvider, 
      Provider<Toaster> toasterProvider) {
    return new NewRestaurantListActivity_MembersInjector(
      analyticsProvider, 
      jsonProvider, 
      enjoyLinkProvider, 
      presenterProvider, 
      trackerProvider, 
      imageLoaderProvider, 
      permissionProvider, 
      weiboProvider, 
      toasterProvider);
  }

  @Override
  public void injectMembers(NewRestaurantListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectUserService(instance, jsonProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    instance.presenter = presenterProvider.get();
    instance.enjoyLinkHelper = enjoyLinkProvider.get();
    instance.tracker = trackerProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.permissionRequester = permissionProvider.get();
    instance.weiboChecker = weiboProvider.get();
    instance.toaster = toasterProvider.get();
  }
}
