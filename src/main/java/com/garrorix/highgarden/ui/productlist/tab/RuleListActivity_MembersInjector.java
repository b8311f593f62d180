package com.garrorix.highgarden.ui.productlist.tab;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects RuleListActivity: the base activity fields first, then the fields this activity
 * declares.
 */
public final class RuleListActivity_MembersInjector implements MembersInjector<RuleListActivity> {
  private final Provider<SessionTracker> analyticsManagerProvider;

  private final Provider<ApiContext> settingsProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkManagerProvider;

  private final Provider<Toaster> imageLoaderProvider;

  private final Provider<IconBuilder> networkManagerProvider;

  private final Provider<RuleGroupTabPresenter> presenterProvider;

  private final Provider<ShareManager> cacheProvider;

  public RuleListActivity_MembersInjector(
      Provider<SessionTracker> analyticsManagerProvider,
      Provider<ApiContext> settingsProvider,
      Provider<EnjoyLinkRouter> enjoyLinkManagerProvider,
      Provider<Toaster> imageLoaderProvider,
      Provider<IconBuilder> networkManagerProvider,
      Provider<RuleGroupTabPresenter> presenterProvider,
      Provider<ShareManager> cacheProvider) {
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert enjoyLinkManagerProvider != null;
    this.enjoyLinkManagerProvider = enjoyLinkManagerProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert networkManagerProvider != null;
    this.networkManagerProvider = networkManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<RuleListActivity> create(
      Provider<SessionTracker> analyticsManagerProvider,
      Provider<ApiContext> settingsProvider,
      Provider<EnjoyLinkRouter> enjoyLinkManagerProvider,
      Provider<Toaster> imageLoaderProvider,
      Provider<IconBuilder> networkManagerProvider,
      Provider<RuleGroupTabPresenter> presenterProvider,
      Provider<ShareManager> cacheProvider) {
    return new RuleListActivity_MembersInjector(analyticsManagerProvider, settingsProvider, enjoyLinkManagerProvider, imageLoaderProvider, networkManagerProvider, presenterProvider, cacheProvider);
  }

  @Override
  public void injectMembers(RuleListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injections run before the subclass fields are assigned.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsManagerProvider);
    BaseActivityMembersInjector.injectUserService(instance, settingsProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkManagerProvider);
    // enjoyLinkManagerProvider and analyticsManagerProvider are queried a second time here. The
    // base and subclass fields share an instance only if the provider returns the same one.
    instance.enjoyLinkManager = enjoyLinkManagerProvider.get();
    instance.toaster = imageLoaderProvider.get();
    instance.imageLoader = networkManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.shareHelper = cacheProvider.get();
    instance.analyticsTracker = analyticsManagerProvider.get();
  }
}
