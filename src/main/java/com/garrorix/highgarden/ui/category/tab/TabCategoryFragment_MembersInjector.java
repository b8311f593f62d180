/*
 * Dagger members injector that fills seven fields of a TabCategoryFragment from seven providers.
 * The constructor, reached directly or through create, stores the providers once. Each
 * injectMembers call then asks every provider for a value and assigns it to the matching field, in
 * the fixed order presenter, router, toaster, city manager, tracker, bus and API context. The
 * injector keeps no other state, so one instance can inject many fragments. Whether a call yields
 * a fresh object or a shared one depends on each provider, not on this class.
 */
package com.garrorix.highgarden.ui.category.tab;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Each provider fills the field on the same line in injectMembers.
 */
public final class TabCategoryFragment_MembersInjector implements MembersInjector<TabCategoryFragment> {
  private final Provider<TabCategoryPresenter> presenterProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<CityManager> cityManagerProvider;
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<com.squareup.otto.Bus> busProvider;
  private final Provider<ApiContext> apiContextProvider;

  /**
   * Each assert fires only when assertions are enabled at runtime; otherwise a null provider is
   * stored and fails later in injectMembers with a NullPointerException.
   */
  public TabCategoryFragment_MembersInjector(Provider<TabCategoryPresenter> presenterProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<Toaster> toasterProvider, Provider<CityManager> cityManagerProvider, Provider<SessionTracker> analyticsProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<ApiContext> apiContextProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
  }

  /**
   * Static entry point that only forwards to the constructor.
   */
  public static MembersInjector<TabCategoryFragment> create(Provider<TabCategoryPresenter> presenterProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<Toaster> toasterProvider, Provider<CityManager> cityManagerProvider, Provider<SessionTracker> analyticsProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<ApiContext> apiContextProvider) {  
      return new TabCategoryFragment_MembersInjector(presenterProvider, enjoyLinkProvider, toasterProvider, cityManagerProvider, analyticsProvider, busProvider, apiContextProvider);
  }

  @Override
  public void injectMembers(TabCategoryFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so in the fragment they must be non-private and visible from
    // this package.
    instance.presenter = presenterProvider.get();
    instance.enjoyLink = enjoyLinkProvider.get();
    instance.toaster = toasterProvider.get();
    instance.cityManager = cityManagerProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.eventBus = busProvider.get();
    instance.apiContext = apiContextProvider.get();
  }

}
