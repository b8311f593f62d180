package com.garrorix.highgarden.ui.category;

import com.google.gson.Gson;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the fragment's fields from one provider each. Provider and field names differ:
 * settingsProvider feeds toaster, and cacheProvider feeds accountManager.
 */
public final class CategoryProductListFragmentMembersInjector implements MembersInjector<CategoryProductListFragment> {
  private final Provider<com.squareup.otto.Bus> busProvider;

  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<Toaster> settingsProvider;

  private final Provider<CategoryProductPresenter> presenterProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<CityManager> cacheProvider;

  private final Provider<Gson> gsonProvider;

  public CategoryProductListFragmentMembersInjector(Provider<com.squareup.otto.Bus> busProvider, Provider<SessionTracker> analyticsProvider, Provider<Toaster> settingsProvider, Provider<CategoryProductPresenter> presenterProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<CityManager> cacheProvider, Provider<Gson> gsonProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider first shows up
    // as a NullPointerException inside injectMembers.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CategoryProductListFragment> create(Provider<com.squareup.otto.Bus> busProvider, Provider<SessionTracker> analyticsProvider, Provider<Toaster> settingsProvider, Provider<CategoryProductPresenter> presenterProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<CityManager> cacheProvider, Provider<Gson> gsonProvider) {  
    return new CategoryProductListFragmentMembersInjector(busProvider, analyticsProvider, settingsProvider, presenterProvider, enjoyLinkProvider, cacheProvider, gsonProvider);
  }

  @Override
  public void injectMembers(CategoryProductListFragment instance) {  
    // A null target fails here with a message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.toaster = settingsProvider.get();
    instance.presenter = presenterProvider.get();
    instance.enjoyLinkRouter = enjoyLinkProvider.get();
    instance.accountManager = cacheProvider.get();
    instance.gson = gsonProvider.get();
  }

}
