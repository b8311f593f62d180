/*
 * Fills a NewRestaurantListActivity's dependencies from nine providers supplied once at
 * construction. injectMembers first hands the analytics, API context and link providers to
 * BaseActivityMembersInjector for the inherited members. It then calls get on the link provider
 * and on the six other providers, and stores each result in one of the activity's seven @Inject
 * fields. The link provider is therefore used twice per injection, once for the base class and
 * once for enjoyLinkHelper.
 */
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
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<NewRestaurantsPresenter> presenterProvider;
  private final Provider<ShareManager> shareManagerProvider;
  private final Provider<IconBuilder> iconBuilderProvider;
  private final Provider<PermissionRequester> permissionProvider;
  private final Provider<UserSession> userSessionProvider;
  private final Provider<Toaster> toasterProvider;

  public NewRestaurantListActivity_MembersInjector(
      Provider<SessionTracker> analyticsProvider, 
      Provider<ApiContext> apiContextProvider, 
      Provider<EnjoyLinkRouter> enjoyLinkProvider, 
      Provider<NewRestaurantsPresenter> presenterProvider, 
      Provider<ShareManager> shareManagerProvider, 
      Provider<IconBuilder> iconBuilderProvider, 
      Provider<PermissionRequester> permissionProvider, 
      Provider<UserSession> userSessionProvider, 
      Provider<Toaster> toasterProvider) {
    // These checks are Java assertions, so they run only when assertions are enabled; otherwise a
    // null provider is stored as is and fails only when it is used.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert shareManagerProvider != null;
    this.shareManagerProvider = shareManagerProvider;
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
    assert permissionProvider != null;
    this.permissionProvider = permissionProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
  }

  /**
   * Equivalent to the constructor, but returns the instance typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<NewRestaurantListActivity> create(
      Provider<SessionTracker> analyticsProvider, 
      Provider<ApiContext> apiContextProvider, 
      Provider<EnjoyLinkRouter> enjoyLinkProvider, 
      Provider<NewRestaurantsPresenter> presenterProvider, 
      Provider<ShareManager> shareManagerProvider, 
      Provider<IconBuilder> iconBuilderProvider, 
      Provider<PermissionRequester> permissionProvider, 
      Provider<UserSession> userSessionProvider, 
      Provider<Toaster> toasterProvider) {
    return new NewRestaurantListActivity_MembersInjector(
      analyticsProvider, 
      apiContextProvider, 
      enjoyLinkProvider, 
      presenterProvider, 
      shareManagerProvider, 
      iconBuilderProvider, 
      permissionProvider, 
      userSessionProvider, 
      toasterProvider);
  }

  @Override
  public void injectMembers(NewRestaurantListActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go in first, then this class's own fields; each field receives whatever
    // its provider's get returns at the time of this call.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    instance.presenter = presenterProvider.get();
    // Second read of enjoyLinkProvider; whether it yields the same router that was given to the
    // base class depends on how the provider is scoped.
    instance.enjoyLinkHelper = enjoyLinkProvider.get();
    instance.shareManager = shareManagerProvider.get();
    instance.imageLoader = iconBuilderProvider.get();
    instance.permissionRequester = permissionProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.toaster = toasterProvider.get();
  }
}
