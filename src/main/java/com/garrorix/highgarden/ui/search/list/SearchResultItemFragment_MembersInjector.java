/*
 * Sets eight dependency fields on a SearchResultItemFragment by taking one value from each stored
 * javax.inject Provider. The providers are handed in once, through create or the constructor, in a
 * fixed parameter order, and kept in final fields. injectMembers can then be called on any number
 * of fragments, and it asks every provider again on each call. Nothing is cached between calls, so
 * whether two fragments share an object depends only on how each provider is bound.
 */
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
 * Fills the injectable fields of SearchResultItemFragment from eight providers; which provider
 * feeds which field is fixed in injectMembers.
 */
public final class SearchResultItemFragment_MembersInjector
    implements MembersInjector<SearchResultItemFragment> {
  /**
   * Feeds the fragment's enjoyLinkManager field, not a field named after this provider.
   */
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<SearchResultPresenter> searchResultPresenterProvider;

  private final Provider<SearchProductAdapter> searchProductAdapterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Supplies the SessionTracker that lands in the fragment's analytics field.
   */
  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Parameter order must match create and its callers. The asserts reject a null provider only
   * when assertions are enabled; otherwise a null provider is stored and only fails, with a
   * NullPointerException, inside injectMembers.
   */
  public SearchResultItemFragment_MembersInjector(
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<Toaster> toasterProvider,
      Provider<SearchResultPresenter> searchResultPresenterProvider,
      Provider<SearchProductAdapter> searchProductAdapterProvider,
      Provider<Bus> busProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SessionTracker> analyticsProvider,
      Provider<Gson> gsonProvider) {
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert searchResultPresenterProvider != null;
    this.searchResultPresenterProvider = searchResultPresenterProvider;
    assert searchProductAdapterProvider != null;
    this.searchProductAdapterProvider = searchProductAdapterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static entry point taking the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<SearchResultItemFragment> create(
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<Toaster> toasterProvider,
      Provider<SearchResultPresenter> searchResultPresenterProvider,
      Provider<SearchProductAdapter> searchProductAdapterProvider,
      Provider<Bus> busProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SessionTracker> analyticsProvider,
      Provider<Gson> gsonProvider) {
    return new SearchResultItemFragment_MembersInjector(
        enjoyLinkProvider,
        toasterProvider,
        searchResultPresenterProvider,
        searchProductAdapterProvider,
        busProvider,
        deviceInfoProvider,
        analyticsProvider,
        gsonProvider);
  }

  @Override
  public void injectMembers(SearchResultItemFragment instance) {
    // Fails before any provider is asked, with a message instead of a bare exception from the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this order. If a provider throws, the fields above it are already set
    // and those below keep their old values.
    instance.enjoyLinkManager = enjoyLinkProvider.get();
    instance.toaster = toasterProvider.get();
    instance.presenter = searchResultPresenterProvider.get();
    instance.adapter = searchProductAdapterProvider.get();
    instance.bus = busProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.gson = gsonProvider.get();
  }
}
