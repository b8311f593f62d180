/*
 * Produces SearchTabsPresenter instances for injection by delegating to SearchResultsModule. It
 * keeps the module and four providers. Each get asks every provider for a value, passes the values
 * in order to provideSearchTabsPresenter and checks that the result is not null. Nothing is
 * cached, so each get returns whatever the module builds, which is a new presenter per call.
 */
package com.garrorix.highgarden.ui.search.list;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.SearchService;

import javax.inject.Provider;

public final class SearchTabsPresenter_Factory implements Factory<SearchTabsPresenter> {
  /**
   * Module whose provide method actually builds the presenter.
   */
  private final SearchResultsModule module;

  private final Provider<ErrorContext> errorContextProvider;

  private final Provider<CityManager> cityManagerProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Providers must follow the module method's parameter order: error context, city manager, search
   * service, context. The asserts only run when assertions are enabled.
   */
  public SearchTabsPresenter_Factory(
      SearchResultsModule module,
      Provider<ErrorContext> errorContextProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
    assert searchServiceProvider != null;
    this.searchServiceProvider = searchServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchTabsPresenter get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideSearchTabsPresenter(
            errorContextProvider.get(),
            cityManagerProvider.get(),
            searchServiceProvider.get(),
            contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same arguments and order as the constructor.
   */
  public static Factory<SearchTabsPresenter> create(
      SearchResultsModule module,
      Provider<ErrorContext> errorContextProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<Context> contextProvider) {
    return new SearchTabsPresenter_Factory(
        module,
        errorContextProvider,
        cityManagerProvider,
        searchServiceProvider,
        contextProvider);
  }
}
