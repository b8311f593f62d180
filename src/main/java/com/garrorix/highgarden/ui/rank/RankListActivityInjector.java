/*
 * Fills a RankListActivity's injected fields from eight providers. injectMembers first passes the
 * analytics, API context and link router providers to BaseActivityMembersInjector's static
 * helpers, which fill the base activity's fields. It then assigns the activity's own fields
 * directly, each from its own provider's get(), and finally sets router from the link router
 * provider again. create calls the constructor with the same argument order.
 */
package com.garrorix.highgarden.ui.rank;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.core.share.ShareManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RankListActivityInjector implements MembersInjector<RankListActivity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<ShareManager> shareManagerProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<RankListPresenter> presenterProvider;
  private final Provider<PermissionRequester> permissionRequesterProvider;
  private final Provider<LocationSource> locationSourceProvider;
  public RankListActivityInjector(Provider<SessionTracker> analyticsProvider,
        Provider<ApiContext> apiContextProvider,
        Provider<EnjoyLinkRouter> enjoyLinkProvider,
        Provider<ShareManager> shareManagerProvider,
        Provider<Toaster> toasterProvider,
        Provider<RankListPresenter> presenterProvider,
        Provider<PermissionRequester> permissionRequesterProvider,
        Provider<LocationSource> locationSourceProvider) {
    // Each null check is an assertion and is active only when assertions are enabled. Without
    // them, a null provider surfaces as a NullPointerException during injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert shareManagerProvider != null;
    this.shareManagerProvider = shareManagerProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert permissionRequesterProvider != null;
    this.permissionRequesterProvider = permissionRequesterProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
  }

  public static MembersInjector<RankListActivity> create(Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<Toaster> toasterProvider,
      Provider<RankListPresenter> presenterProvider,
      Provider<PermissionRequester> permissionRequesterProvider, Provider<LocationSource> locationSourceProvider) {
    return new RankListActivityInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider, shareManagerProvider, toasterProvider, presenterProvider, permissionRequesterProvider, locationSourceProvider);
  }

  @Override
  public void injectMembers(RankListActivity instance) {
    // A null activity is refused before any provider is touched, so no activity is left
    // half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields come first, through helpers that take the providers themselves rather
    // than resolved values.
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // Each get() is a separate request, so whether these fields share instances with other screens
    // depends on how each provider is scoped.
    instance.shareManager = shareManagerProvider.get();
    instance.toaster = toasterProvider.get();
    instance.rankPresenter = presenterProvider.get();
    instance.permissionRequester = permissionRequesterProvider.get();
    instance.locationHelper = locationSourceProvider.get();
    // enjoyLinkProvider is consulted again here for the activity's own router field, separately
    // from the injectEnjoyLink call above. The two references are the same object only if that
    // provider returns one instance each time.
    instance.router = enjoyLinkProvider.get();
  }

}
