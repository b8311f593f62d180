package com.garrorix.highgarden.ui.share.snapshoot;

import dagger.MembersInjector;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.core.share.ProductShareSubscriber;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class SnapshootActivityMembersInjector implements MembersInjector<SnapshootActivity> {
  private final Provider<SessionTracker> analytics;

  private final Provider<ApiContext> eventBus;

  private final Provider<EnjoyLinkRouter> enjoyLinkManager;

  private final Provider<SnapshootPresenter> presenter;

  private final Provider<ProductShareSubscriber> userManager;

  private final Provider<PermissionRequester> shareManager;

  private final Provider<IconBuilder> cacheManager;

  private final Provider<ShareManager> orderManager;

  private final Provider<Toaster> preferences;

  public SnapshootActivityMembersInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> eventBusProvider,
      Provider<EnjoyLinkRouter> enjoyLinkManagerProvider,
      Provider<SnapshootPresenter> presenterProvider,
      Provider<ProductShareSubscriber> userManagerProvider,
      Provider<PermissionRequester> shareManagerProvider,
      Provider<IconBuilder> cacheManagerProvider,
      Provider<ShareManager> orderManagerProvider,
      Provider<Toaster> preferencesProvider) { 
    assert analyticsProvider != null;
    this.analytics = analyticsProvider;
    assert eventBusProvider != null;
    this.eventBus = eventBusProvider;
    assert enjoyLinkManagerProvider != null;
    this.enjoyLinkManager = enjoyLinkManagerProvider;
    assert presenterProvider != null;
    this.presenter = presenterProvider;
    assert userManagerProvider != null;
    this.userManager = userManagerProvider;
    assert shareManagerProvider != null;
    this.shareManager = shareManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManager = cacheManagerProvider;
    assert orderManagerProvider != null;
    this.orderManager = orderManagerProvider;
    assert preferencesProvider != null;
    this.preferences = preferencesProvider;
  }

  public static MembersInjector<SnapshootActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> eventBusProvider,
      Provider<EnjoyLinkRouter> enjoyLinkManagerProvider,
      Provider<SnapshootPresenter> presenterProvider,
      Provider<ProductShareSubscriber> userManagerProvider,
      Provider<PermissionRequester> shareManagerProvider,
      Provider<IconBuilder> cacheManagerProvider,
      Provider<ShareManager> orderManagerProvider,
      Provider<Toaster> preferencesProvider) {  
      return new SnapshootActivityMembersInjector(
          analyticsProvider,
          eventBusProvider,
          enjoyLinkManagerProvider,
          presenterProvider,
          userManagerProvider,
          shareManagerProvider,
          cacheManagerProvider,
          orderManagerProvider,
          preferencesProvider);
  }

  @Override
  public void injectMembers(SnapshootActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analytics);
    BaseActivityMembersInjector.injectUserService(instance, eventBus);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkManager);
    instance.sharePresenter = presenter.get();
    instance.shareHelper = userManager.get();
    instance.permissionHelper = shareManager.get();
    instance.iconBuilder = cacheManager.get();
    instance.sharePresenterCallback = orderManager.get();
    instance.toaster = preferences.get();
    instance.apiContext = eventBus.get();
    instance.analyticsTracker = analytics.get();
  }
}
