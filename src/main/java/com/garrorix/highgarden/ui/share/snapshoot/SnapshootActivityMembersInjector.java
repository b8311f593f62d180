package com.garrorix.highgarden.ui.share.snapshoot;

import b.b_2;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.base.ui.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.core.share.ProductShareSubscriber;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import javax.a.a_2;

public final class SnapshootActivityMembersInjector implements b_2<SnapshootActivity> {
  private final a_2<SessionTracker> analytics;

  private final a_2<ApiContext> eventBus;

  private final a_2<EnjoyLinkRouter> enjoyLinkManager;

  private final a_2<SnapshootPresenter> presenter;

  private final a_2<ProductShareSubscriber> userManager;

  private final a_2<PermissionRequester> shareManager;

  private final a_2<IconBuilder> cacheManager;

  private final a_2<ShareManager> orderManager;

  private final a_2<Toaster> preferences;

  public SnapshootActivityMembersInjector(
      a_2<SessionTracker> analyticsProvider,
      a_2<ApiContext> eventBusProvider,
      a_2<EnjoyLinkRouter> enjoyLinkManagerProvider,
      a_2<SnapshootPresenter> presenterProvider,
      a_2<ProductShareSubscriber> userManagerProvider,
      a_2<PermissionRequester> shareManagerProvider,
      a_2<IconBuilder> cacheManagerProvider,
      a_2<ShareManager> orderManagerProvider,
      a_2<Toaster> preferencesProvider) { 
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

  public static b_2<SnapshootActivity> create(
      a_2<SessionTracker> analyticsProvider,
      a_2<ApiContext> eventBusProvider,
      a_2<EnjoyLinkRouter> enjoyLinkManagerProvider,
      a_2<SnapshootPresenter> presenterProvider,
      a_2<ProductShareSubscriber> userManagerProvider,
      a_2<PermissionRequester> shareManagerProvider,
      a_2<IconBuilder> cacheManagerProvider,
      a_2<ShareManager> orderManagerProvider,
      a_2<Toaster> preferencesProvider) {  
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
  public void a(SnapshootActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analytics);
    BaseActivityMembersInjector.injectUserService(instance, eventBus);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkManager);
    instance.sharePresenter = presenter.b();
    instance.shareHelper = userManager.b();
    instance.permissionHelper = shareManager.b();
    instance.iconBuilder = cacheManager.b();
    instance.sharePresenterCallback = orderManager.b();
    instance.toaster = preferences.b();
    instance.apiContext = eventBus.b();
    instance.analyticsTracker = analytics.b();
  }
}
