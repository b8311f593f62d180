/*
 * Dagger members injector for AdLauncherActivity that holds one provider per dependency and copies
 * their values into the activity's package-private fields. injectMembers first lets
 * BaseActivityMembersInjector fill the base-class fields from the analytics, api context and link
 * providers. It then sets introStore, router, adCache and sessionTracker. The link and analytics
 * providers are read twice, once for the base class and once for the activity's own field, so both
 * fields hold the same instance only if the provider returns the same one each time.
 */
package com.garrorix.highgarden.ui.ad;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.FirstInstallStore;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdLauncherActivity_MembersInjector implements MembersInjector<AdLauncherActivity> {
  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<ApiContext> apiContextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<FirstInstallStore> introStoreProvider;

  private final Provider<AdCache> adCacheProvider;

  public AdLauncherActivity_MembersInjector(Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<FirstInstallStore> introStoreProvider, Provider<AdCache> adCacheProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider fails at its
    // first get().
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert introStoreProvider != null;
    this.introStoreProvider = introStoreProvider;
    assert adCacheProvider != null;
    this.adCacheProvider = adCacheProvider;
  }

  /**
   * Static factory that takes the same arguments in the same order as the constructor.
   */
  public static MembersInjector<AdLauncherActivity> create(
      Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<FirstInstallStore> introStoreProvider,
      Provider<AdCache> adCacheProvider) {
    return new AdLauncherActivity_MembersInjector(
        analyticsProvider, apiContextProvider, enjoyLinkProvider, introStoreProvider, adCacheProvider);
  }

  @Override
  public void injectMembers(AdLauncherActivity instance) {
    // A null activity fails here with a clear message rather than inside a base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    instance.introStore = introStoreProvider.get();
    instance.router = enjoyLinkProvider.get();
    instance.adCache = adCacheProvider.get();
    instance.sessionTracker = analyticsProvider.get();
  }
}
