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
  private final Provider<ApiContext> settingsProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  /**
   * These asserts only run when assertions are enabled. Without them a null provider is stored and
   * fails later, in injectMembers.
   */
  public LicenseListActivity_MembersInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> settingsProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  /**
   * Arguments go in the order analytics, settings, enjoyLink. settingsProvider supplies the
   * ApiContext.
   */
  public static MembersInjector<LicenseListActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> settingsProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    return new LicenseListActivity_MembersInjector(
        analyticsProvider, settingsProvider, enjoyLinkProvider);
  }

  /**
   * A null instance is rejected before any provider is read. Each field is filled through
   * BaseActivityMembersInjector from its own provider, and settingsProvider feeds
   * injectUserService.
   */
  @Override
  public void injectMembers(LicenseListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectUserService(instance, settingsProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
  }
}
