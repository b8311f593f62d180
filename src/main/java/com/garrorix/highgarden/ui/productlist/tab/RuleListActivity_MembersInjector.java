/*
 * Fills the injected fields of a RuleListActivity from seven providers. injectMembers first hands
 * the analytics, API context and link router providers to BaseActivityMembersInjector for the
 * fields shared with other activities. It then assigns the fields this activity declares itself.
 * The presenter provider yields a RuleGroupTabPresenter, which its own factory builds and injects.
 */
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

public final class RuleListActivity_MembersInjector implements MembersInjector<RuleListActivity> {
  private final Provider<SessionTracker> analyticsManagerProvider;

  private final Provider<ApiContext> apiContextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkManagerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<IconBuilder> iconBuilderProvider;

  private final Provider<RuleGroupTabPresenter> presenterProvider;

  private final Provider<ShareManager> shareManagerProvider;

  public RuleListActivity_MembersInjector(
      Provider<SessionTracker> analyticsManagerProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkManagerProvider,
      Provider<Toaster> toasterProvider,
      Provider<IconBuilder> iconBuilderProvider,
      Provider<RuleGroupTabPresenter> presenterProvider,
      Provider<ShareManager> shareManagerProvider) {
    // Nulls are caught here only when Java assertions are enabled.
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkManagerProvider != null;
    this.enjoyLinkManagerProvider = enjoyLinkManagerProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert shareManagerProvider != null;
    this.shareManagerProvider = shareManagerProvider;
  }

  public static MembersInjector<RuleListActivity> create(
      Provider<SessionTracker> analyticsManagerProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkManagerProvider,
      Provider<Toaster> toasterProvider,
      Provider<IconBuilder> iconBuilderProvider,
      Provider<RuleGroupTabPresenter> presenterProvider,
      Provider<ShareManager> shareManagerProvider) {
    return new RuleListActivity_MembersInjector(analyticsManagerProvider, apiContextProvider, enjoyLinkManagerProvider, toasterProvider, iconBuilderProvider, presenterProvider, shareManagerProvider);
  }

  @Override
  public void injectMembers(RuleListActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are filled before the activity's own, using the same provider objects.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsManagerProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkManagerProvider);
    // enjoyLinkManagerProvider is asked again here, so this field holds whatever that second get
    // returns. Whether it is the same object given to the base helper depends on the provider's
    // scope.
    instance.enjoyLinkManager = enjoyLinkManagerProvider.get();
    instance.toaster = toasterProvider.get();
    instance.imageLoader = iconBuilderProvider.get();
    // Each injection asks presenterProvider for a presenter; with an unscoped provider that is a
    // new, fully injected instance.
    instance.presenter = presenterProvider.get();
    instance.shareHelper = shareManagerProvider.get();
    // analyticsManagerProvider also feeds the base analytics injection above, with the same scope
    // caveat as the link router.
    instance.analyticsTracker = analyticsManagerProvider.get();
  }
}
