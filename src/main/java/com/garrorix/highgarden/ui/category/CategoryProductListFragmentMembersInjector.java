/*
 * Sets seven fields of CategoryProductListFragment, each from its own Provider stored at
 * construction. create and the constructor only keep the providers. Nothing is resolved until
 * injectMembers, which calls get on every provider once per injection, so whether two fragments
 * share an instance depends on each provider.
 */
package com.garrorix.highgarden.ui.category;

import com.google.gson.Gson;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the fragment's fields from one provider each.
 */
public final class CategoryProductListFragmentMembersInjector implements MembersInjector<CategoryProductListFragment> {
  private final Provider<com.squareup.otto.Bus> busProvider;

  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<CategoryProductPresenter> presenterProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<CityManager> cityManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The assert lines run only when assertions are enabled in the VM; otherwise a null provider is
   * stored as is and only surfaces as a NullPointerException when injectMembers calls its get.
   */
  public CategoryProductListFragmentMembersInjector(Provider<com.squareup.otto.Bus> busProvider, Provider<SessionTracker> analyticsProvider, Provider<Toaster> toasterProvider, Provider<CategoryProductPresenter> presenterProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<CityManager> cityManagerProvider, Provider<Gson> gsonProvider) {  
    assert busProvider != null;
    this.busProvider = busProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CategoryProductListFragment> create(Provider<com.squareup.otto.Bus> busProvider, Provider<SessionTracker> analyticsProvider, Provider<Toaster> toasterProvider, Provider<CategoryProductPresenter> presenterProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<CityManager> cityManagerProvider, Provider<Gson> gsonProvider) {  
    return new CategoryProductListFragmentMembersInjector(busProvider, analyticsProvider, toasterProvider, presenterProvider, enjoyLinkProvider, cityManagerProvider, gsonProvider);
  }

  /**
   * Fields are assigned in a fixed order. If one provider's get throws, the fields before it are
   * already set and the ones after it stay unset.
   */
  @Override
  public void injectMembers(CategoryProductListFragment instance) {  
    // A null fragment is rejected before any provider is asked, so no get call runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.toaster = toasterProvider.get();
    instance.presenter = presenterProvider.get();
    instance.enjoyLinkRouter = enjoyLinkProvider.get();
    instance.cityManager = cityManagerProvider.get();
    instance.gson = gsonProvider.get();
  }

}
