/*
 * Dagger factory that builds a SearchResultPresenter from six dependencies, each held as a
 * Provider. get() resolves every provider and passes the values to
 * SearchModule.provideSearchPresenter, which constructs a new presenter on each call. A null
 * result makes Preconditions.checkNotNull throw. The static create mirrors the constructor
 * argument for argument.
 */
package com.garrorix.highgarden.ui.search.list;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.SearchService;

import javax.inject.Provider;

public final class ProvideSearchPresenterFactory implements Factory<SearchResultPresenter> {
  private final SearchModule module;

  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;

  private final Provider<LocationSource> locationSourceProvider;

  private final Provider<CityManager> cityManagerProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<Titan> titanProvider;

  private final Provider<Context> contextProvider;

  public ProvideSearchPresenterFactory(
      SearchModule module, 
      Provider<ErrorHandler.ErrorContext> errorContextProvider, 
      Provider<LocationSource> locationSourceProvider, 
      Provider<CityManager> cityManagerProvider, 
      Provider<SearchService> searchServiceProvider, 
      Provider<Titan> titanProvider, 
      Provider<Context> contextProvider) {  
    // Each assert guards one constructor argument, but only when assertions are enabled; a null
    // provider otherwise fails later inside get().
    assert module != null;
    this.module = module;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
    assert searchServiceProvider != null;
    this.searchServiceProvider = searchServiceProvider;
    assert titanProvider != null;
    this.titanProvider = titanProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchResultPresenter get() {  
    // Java evaluates the provider calls left to right before the module runs: error context,
    // location source, city manager, search service, Titan, then context. If any provider throws,
    // provideSearchPresenter is never called.
    return Preconditions.checkNotNull(
        module.provideSearchPresenter(
            errorContextProvider.get(), 
            locationSourceProvider.get(), 
            cityManagerProvider.get(), 
            searchServiceProvider.get(), 
            titanProvider.get(), 
            contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchResultPresenter> create(
      SearchModule module, 
      Provider<ErrorHandler.ErrorContext> errorContextProvider, 
      Provider<LocationSource> locationSourceProvider, 
      Provider<CityManager> cityManagerProvider, 
      Provider<SearchService> searchServiceProvider, 
      Provider<Titan> titanProvider, 
      Provider<Context> contextProvider) {  
      // A new dependency has to be added in four places together (the fields, the constructor,
      // create and the argument list in get) or the wiring falls out of step.
      return new ProvideSearchPresenterFactory(module, errorContextProvider, locationSourceProvider, cityManagerProvider, searchServiceProvider, titanProvider, contextProvider);
  }
}
