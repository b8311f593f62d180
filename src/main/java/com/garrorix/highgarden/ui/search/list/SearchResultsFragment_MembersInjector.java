package com.garrorix.highgarden.ui.search.list;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills six injectable fields of SearchResultsFragment. Which provider feeds which field is fixed
 * in injectMembers, not by the names.
 */
public final class SearchResultsFragment_MembersInjector
    implements MembersInjector<SearchResultsFragment> {
  private final Provider<SearchTabsPresenter> presenterProvider;

  private final Provider<Toaster> networkProvider;

  private final Provider<Bus> busProvider;

  private final Provider<IconBuilder> imageLoaderProvider;

  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<ApiContext> settingsProvider;

  public SearchResultsFragment_MembersInjector(
      Provider<SearchTabsPresenter> presenterProvider,
      Provider<Toaster> networkProvider,
      Provider<Bus> busProvider,
      Provider<IconBuilder> imageLoaderProvider,
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> settingsProvider) {
    // Assertions run only when enabled, so a null provider may otherwise go unnoticed until
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<SearchResultsFragment> create(
      Provider<SearchTabsPresenter> presenterProvider,
      Provider<Toaster> networkProvider,
      Provider<Bus> busProvider,
      Provider<IconBuilder> imageLoaderProvider,
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> settingsProvider) {
    return new SearchResultsFragment_MembersInjector(
        presenterProvider,
        networkProvider,
        busProvider,
        imageLoaderProvider,
        analyticsProvider,
        settingsProvider);
  }

  @Override
  public void injectMembers(SearchResultsFragment instance) {
    // A null fragment is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again, so the fragment gets each provider's current value.
    instance.presenter = presenterProvider.get();
    instance.toaster = networkProvider.get();
    instance.eventBus = busProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.analyticsTracker = analyticsProvider.get();
    instance.router = settingsProvider.get();
  }
}
