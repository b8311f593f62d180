package com.garrorix.highgarden.ui.search.list;

import com.google.gson.Gson;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.util.DeviceInfo;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of SearchResultItemFragment from eight providers. The provider names
 * do not follow the field names; which provider feeds which field is fixed only in injectMembers.
 */
public final class SearchResultItemFragment_MembersInjector
    implements MembersInjector<SearchResultItemFragment> {
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<Toaster> networkProvider;

  private final Provider<SearchResultPresenter> searchResultPresenterProvider;

  private final Provider<SearchProductAdapter> searchTabsProvider;

  private final Provider<Bus> busProvider;

  private final Provider<DeviceInfo> imageLoaderProvider;

  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<Gson> gsonProvider;

  public SearchResultItemFragment_MembersInjector(
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<Toaster> networkProvider,
      Provider<SearchResultPresenter> searchResultPresenterProvider,
      Provider<SearchProductAdapter> searchTabsProvider,
      Provider<Bus> busProvider,
      Provider<DeviceInfo> imageLoaderProvider,
      Provider<SessionTracker> analyticsProvider,
      Provider<Gson> gsonProvider) {
    // The assert checks run only when assertions are enabled. Otherwise a null provider passes
    // here and fails later, at injection.
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert searchResultPresenterProvider != null;
    this.searchResultPresenterProvider = searchResultPresenterProvider;
    assert searchTabsProvider != null;
    this.searchTabsProvider = searchTabsProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and passes them straight through.
   */
  public static MembersInjector<SearchResultItemFragment> create(
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<Toaster> networkProvider,
      Provider<SearchResultPresenter> searchResultPresenterProvider,
      Provider<SearchProductAdapter> searchTabsProvider,
      Provider<Bus> busProvider,
      Provider<DeviceInfo> imageLoaderProvider,
      Provider<SessionTracker> analyticsProvider,
      Provider<Gson> gsonProvider) {
    return new SearchResultItemFragment_MembersInjector(
        enjoyLinkProvider,
        networkProvider,
        searchResultPresenterProvider,
        searchTabsProvider,
        busProvider,
        imageLoaderProvider,
        analyticsProvider,
        gsonProvider);
  }

  @Override
  public void injectMembers(SearchResultItemFragment instance) {
    // A null fragment is rejected before any provider is called, so no field is half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives whatever its provider returns at the moment of this call.
    instance.enjoyLinkManager = enjoyLinkProvider.get();
    instance.toaster = networkProvider.get();
    instance.presenter = searchResultPresenterProvider.get();
    instance.adapter = searchTabsProvider.get();
    instance.bus = busProvider.get();
    instance.screenHelper = imageLoaderProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.gson = gsonProvider.get();
  }
}
