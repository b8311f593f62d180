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

/**
 * Fills RankListActivity's injected fields: the base-activity fields first through
 * BaseActivityMembersInjector, then this class's own fields.
 */
public final class RankListActivityInjector implements MembersInjector<RankListActivity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> serializerProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<ShareManager> configProvider;
  private final Provider<Toaster> helperProvider;
  private final Provider<RankListPresenter> presenterProvider;
  private final Provider<PermissionRequester> navigatorProvider;
  private final Provider<LocationSource> userProvider;
  public RankListActivityInjector(Provider<SessionTracker> analyticsProvider,
        Provider<ApiContext> serializerProvider,
        Provider<EnjoyLinkRouter> enjoyLinkProvider,
        Provider<ShareManager> configProvider,
        Provider<Toaster> helperProvider,
        Provider<RankListPresenter> presenterProvider,
        Provider<PermissionRequester> navigatorProvider,
        Provider<LocationSource> userProvider) {
    // These asserts only run when assertions are enabled; with them off, a null provider surfaces
    // as a NullPointerException in injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert serializerProvider != null;
    this.serializerProvider = serializerProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<RankListActivity> create(Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> serializerProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<ShareManager> configProvider,
      Provider<Toaster> helperProvider,
      Provider<RankListPresenter> presenterProvider,
      Provider<PermissionRequester> navigatorProvider, Provider<LocationSource> userProvider) {
    return new RankListActivityInjector(analyticsProvider, serializerProvider, enjoyLinkProvider, configProvider, helperProvider, presenterProvider, navigatorProvider, userProvider);
  }

  @Override
  public void injectMembers(RankListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before subclass fields.
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectUserService(instance, serializerProvider);
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // Each provider below is called once per injectMembers, so an unscoped provider gives every
    // activity its own object.
    instance.shareManager = configProvider.get();
    instance.toaster = helperProvider.get();
    instance.rankPresenter = presenterProvider.get();
    instance.permissionRequester = navigatorProvider.get();
    instance.locationHelper = userProvider.get();
    // enjoyLinkProvider is queried a second time here for router; whether router matches the base
    // field depends on that provider's scope.
    instance.router = enjoyLinkProvider.get();
  }

}
