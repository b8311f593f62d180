/*
 * Fills an ExpressFeedActivity's injectable fields from ten providers. The base-activity fields
 * (analytics, API context, link router) are set through BaseActivityMembersInjector, while the
 * screen's own fields are assigned directly, so those fields must be reachable from this package.
 * Each injectMembers call asks every provider again, so whether instances are shared depends on
 * how each provider is scoped.
 */
package com.garrorix.highgarden.ui.feedback;

import android.content.Context;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionHelper;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of ExpressFeedActivity from the providers.
 */
public final class ExpressFeedActivity_MembersInjector
  implements MembersInjector<ExpressFeedActivity>
{
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<Context> contextProvider;
  private final Provider<PermissionHelper> permissionHelperProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<ExpressScorePresenter> presenterProvider;
  private final Provider<ExpressFeedPresenter> uploadPresenterProvider;
  private final Provider<ExpressFeedAdapter> adapterProvider;
  private final Provider<IconBuilder> iconBuilderProvider;
  private final Provider<ApiContext> apiContextProvider;

  /**
   * The asserts only check when assertions are enabled; otherwise a null provider is stored and
   * fails later, in injectMembers.
   */
  public ExpressFeedActivity_MembersInjector(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<Toaster> toasterProvider, Provider<PermissionHelper> permissionHelperProvider, Provider<Context> contextProvider, Provider<ExpressScorePresenter> presenterProvider, Provider<ExpressFeedPresenter> uploadPresenterProvider, Provider<ExpressFeedAdapter> adapterProvider, Provider<IconBuilder> iconBuilderProvider)
  {
    assert (analyticsProvider != null);
    this.analyticsProvider = analyticsProvider;
    assert (apiContextProvider != null);
    this.apiContextProvider = apiContextProvider;
    assert (enjoyLinkProvider != null);
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert (toasterProvider != null);
    this.toasterProvider = toasterProvider;
    assert (permissionHelperProvider != null);
    this.permissionHelperProvider = permissionHelperProvider;
    assert (contextProvider != null);
    this.contextProvider = contextProvider;
    assert (presenterProvider != null);
    this.presenterProvider = presenterProvider;
    assert (uploadPresenterProvider != null);
    this.uploadPresenterProvider = uploadPresenterProvider;
    assert (adapterProvider != null);
    this.adapterProvider = adapterProvider;
    assert (iconBuilderProvider != null);
    this.iconBuilderProvider = iconBuilderProvider;
  }

  public static MembersInjector<ExpressFeedActivity> create(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<Toaster> toasterProvider, Provider<PermissionHelper> permissionHelperProvider, Provider<Context> contextProvider, Provider<ExpressScorePresenter> presenterProvider, Provider<ExpressFeedPresenter> uploadPresenterProvider, Provider<ExpressFeedAdapter> adapterProvider, Provider<IconBuilder> iconBuilderProvider)
  {
    return new ExpressFeedActivity_MembersInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider, toasterProvider, permissionHelperProvider, contextProvider, presenterProvider, uploadPresenterProvider, adapterProvider, iconBuilderProvider);
  }

  @Override
  public void injectMembers(ExpressFeedActivity instance)
  {
    // A null activity is rejected before any provider is asked.
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // Base-activity fields are set first, then the screen's own fields.
    BaseActivityMembersInjector.injectAnalytics(instance, this.analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, this.apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, this.enjoyLinkProvider);
    instance.toaster = this.toasterProvider.get();
    instance.permissionHelper = this.permissionHelperProvider.get();
    instance.context = this.contextProvider.get();
    // The ExpressScorePresenter provider fills feedPresenter, and the ExpressFeedPresenter
    // provider fills submitPresenter.
    instance.feedPresenter = this.presenterProvider.get();
    instance.submitPresenter = this.uploadPresenterProvider.get();
    instance.adapter = this.adapterProvider.get();
    // enjoyLinkProvider is consulted twice, once for the base field above and once here, so
    // linkHelper comes from a separate get() call.
    instance.linkHelper = this.enjoyLinkProvider.get();
    instance.imageLoader = this.iconBuilderProvider.get();
  }
}
