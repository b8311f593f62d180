/*
 * Fills the injected fields of a RegistrationSNSActivity by handing each of three providers to the
 * matching static helper on BaseActivityMembersInjector. The injector is built once through create
 * or the constructor and can then inject any number of activity instances. Nothing here caches
 * provider values, so what each instance receives depends on how each provider is bound.
 */
package com.garrorix.highgarden.ui.unlogin;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationSNSActivityMembersInjector
    implements MembersInjector<RegistrationSNSActivity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  public RegistrationSNSActivityMembersInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    // These checks run only when JVM assertions are enabled; with them off, a null provider is
    // stored as is and only shows up when injectMembers uses it.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  public static MembersInjector<RegistrationSNSActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    return new RegistrationSNSActivityMembersInjector(
        analyticsProvider, apiContextProvider, enjoyLinkProvider);
  }

  @Override
  public void injectMembers(RegistrationSNSActivity instance) {
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three helpers run in a fixed order: analytics, then API context, then the link router.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
  }
}
