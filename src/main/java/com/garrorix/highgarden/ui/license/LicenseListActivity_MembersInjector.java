/*
 * Dagger members injector for LicenseListActivity. It stores providers for SessionTracker,
 * ApiContext and EnjoyLinkRouter. injectMembers hands each provider to the matching static helper
 * on BaseActivityMembersInjector, which assigns the activity's base-class fields.
 */
package com.garrorix.highgarden.ui.license;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LicenseListActivity_MembersInjector
    implements MembersInjector<LicenseListActivity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  public LicenseListActivity_MembersInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    // Plain Java asserts: they only check for null providers when assertions are enabled at
    // runtime.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  /**
   * Arguments go in the order analytics, apiContext, enjoyLink.
   */
  public static MembersInjector<LicenseListActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    return new LicenseListActivity_MembersInjector(
        analyticsProvider, apiContextProvider, enjoyLinkProvider);
  }

  /**
   * A null instance is rejected before any provider is read. Each field is filled through
   * BaseActivityMembersInjector from its own provider, and apiContextProvider feeds
   * injectUserService.
   */
  @Override
  public void injectMembers(LicenseListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three helpers are independent, so each field is assigned from its own provider. A
    // failing provider leaves the fields after it unset.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
  }
}
