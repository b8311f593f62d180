/*
 * Fills six dependency fields of a SearchResultsFragment from providers kept in final fields. The
 * providers are passed once, through create or the constructor in a fixed order. injectMembers
 * then asks each provider again for every fragment it is given.
 */
package com.garrorix.highgarden.ui.search.list;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultsFragment_MembersInjector
    implements MembersInjector<SearchResultsFragment> {
  /**
   * Supplies the SearchTabsPresenter that becomes the fragment's presenter field.
   */
  private final Provider<SearchTabsPresenter> presenterProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Bus> busProvider;

  /**
   * The IconBuilder from this provider goes into the fragment's imageLoader field. Likewise the
   * bus goes to eventBus and the tracker to analyticsTracker.
   */
  private final Provider<IconBuilder> iconBuilderProvider;

  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<ApiContext> apiContextProvider;

  /**
   * The asserts only run with assertions enabled. With them off, a null provider is stored and
   * shows up as a NullPointerException on the first injectMembers call.
   */
  public SearchResultsFragment_MembersInjector(
      Provider<SearchTabsPresenter> presenterProvider,
      Provider<Toaster> toasterProvider,
      Provider<Bus> busProvider,
      Provider<IconBuilder> iconBuilderProvider,
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
  }

  public static MembersInjector<SearchResultsFragment> create(
      Provider<SearchTabsPresenter> presenterProvider,
      Provider<Toaster> toasterProvider,
      Provider<Bus> busProvider,
      Provider<IconBuilder> iconBuilderProvider,
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider) {
    return new SearchResultsFragment_MembersInjector(
        presenterProvider,
        toasterProvider,
        busProvider,
        iconBuilderProvider,
        analyticsProvider,
        apiContextProvider);
  }

  @Override
  public void injectMembers(SearchResultsFragment instance) {
    // Rejects a null fragment before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes happen in this order, so an exception from one provider leaves the earlier fields set
    // and the later ones untouched.
    instance.presenter = presenterProvider.get();
    instance.toaster = toasterProvider.get();
    instance.eventBus = busProvider.get();
    instance.imageLoader = iconBuilderProvider.get();
    instance.analyticsTracker = analyticsProvider.get();
    instance.apiContext = apiContextProvider.get();
  }
}
