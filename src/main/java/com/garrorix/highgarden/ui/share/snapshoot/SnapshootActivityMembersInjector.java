/*
 * Fills a SnapshootActivity's injected fields from nine providers. The constructor stores the
 * providers, and create is a static shortcut to it. injectMembers first runs the base-activity
 * injection for analytics, API context and link routing through BaseActivityMembersInjector. It
 * then calls get() on each provider and assigns the activity's own fields.
 */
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
  /**
   * Used twice: once by the base-activity injection and once for analyticsTracker.
   */
  private final Provider<SessionTracker> analytics;

  /**
   * Also used twice: by the base injection and for the activity's apiContext field.
   */
  private final Provider<ApiContext> apiContextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;

  /**
   * Supplies the activity's sharePresenter.
   */
  private final Provider<SnapshootPresenter> presenter;

  private final Provider<ProductShareSubscriber> productShareSubscriberProvider;

  private final Provider<PermissionRequester> permissionRequesterProvider;

  private final Provider<IconBuilder> iconBuilderProvider;

  /**
   * Supplies a ShareManager, which is assigned to sharePresenterCallback.
   */
  private final Provider<ShareManager> orderManager;

  private final Provider<Toaster> toasterProvider;

  /**
   * Parameters bind to fields by position and type, not by name. For example, eventBusProvider
   * supplies ApiContext, userManagerProvider supplies ProductShareSubscriber and
   * preferencesProvider supplies Toaster.
   */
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
    // These asserts only run when assertions are enabled. Without them, a null provider is stored
    // and fails later at get().
    assert analyticsProvider != null;
    this.analytics = analyticsProvider;
    assert eventBusProvider != null;
    this.apiContextProvider = eventBusProvider;
    assert enjoyLinkManagerProvider != null;
    this.enjoyLinkRouterProvider = enjoyLinkManagerProvider;
    assert presenterProvider != null;
    this.presenter = presenterProvider;
    assert userManagerProvider != null;
    this.productShareSubscriberProvider = userManagerProvider;
    assert shareManagerProvider != null;
    this.permissionRequesterProvider = shareManagerProvider;
    assert cacheManagerProvider != null;
    this.iconBuilderProvider = cacheManagerProvider;
    assert orderManagerProvider != null;
    this.orderManager = orderManagerProvider;
    assert preferencesProvider != null;
    this.toasterProvider = preferencesProvider;
  }

  /**
   * Takes the same providers in the same order as the constructor.
   */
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
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-activity fields are injected before this class's own fields.
    BaseActivityMembersInjector.injectAnalytics(instance, analytics);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkRouterProvider);
    // Each get() is a separate call, so whether these objects are shared with other users depends
    // on how each provider is scoped.
    instance.sharePresenter = presenter.get();
    instance.shareHelper = productShareSubscriberProvider.get();
    instance.permissionHelper = permissionRequesterProvider.get();
    instance.iconBuilder = iconBuilderProvider.get();
    // The ShareManager instance goes into the sharePresenterCallback field.
    instance.sharePresenterCallback = orderManager.get();
    instance.toaster = toasterProvider.get();
    // apiContext and analyticsTracker are taken again from the same providers used by the base
    // injection, so they are the same objects only if those providers return one instance.
    instance.apiContext = apiContextProvider.get();
    instance.analyticsTracker = analytics.get();
  }
}
