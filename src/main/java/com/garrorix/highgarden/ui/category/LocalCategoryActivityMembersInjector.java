/*
 * Fills LocalCategoryActivity from six providers, first the base-activity fields through
 * BaseActivityMembersInjector's static helpers, then the activity's own fields. analyticsProvider
 * and enjoyLinkProvider each serve two fields. get is called on each of them more than once per
 * injection, so the paired fields hold the same instance only if the provider returns one.
 */
package com.garrorix.highgarden.ui.category;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * apiContextProvider supplies ApiContext, and cityManagerProvider supplies cityManager.
 */
public final class LocalCategoryActivityMembersInjector implements MembersInjector<LocalCategoryActivity> {
  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<ApiContext> apiContextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<com.squareup.otto.Bus> busProvider;

  private final Provider<CityManager> cityManagerProvider;

  private final Provider<LocalCategoryPresenter> presenterProvider;

  public LocalCategoryActivityMembersInjector(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<CityManager> cityManagerProvider, Provider<LocalCategoryPresenter> presenterProvider) {  
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocalCategoryActivity> create(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<CityManager> cityManagerProvider, Provider<LocalCategoryPresenter> presenterProvider) {  
    return new LocalCategoryActivityMembersInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider, busProvider, cityManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LocalCategoryActivity instance) {  
    // A null activity is rejected before any provider or base helper is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three base helpers run before the subclass fields are set; what they assign is defined
    // in BaseActivityMembersInjector.
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    com.garrorix.highgarden.ui.base.BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    instance.bus = busProvider.get();
    // sessionTracker takes its own get from analyticsProvider, the same provider the base helper
    // received above.
    instance.sessionTracker = analyticsProvider.get();
    instance.cityManager = cityManagerProvider.get();
    instance.presenter = presenterProvider.get();
    // router and the base enjoy-link field both come from enjoyLinkProvider, through separate get
    // calls.
    instance.router = enjoyLinkProvider.get();
  }

}
