/*
 * Injection factory for SearchSuggestionPresenter: it keeps the SearchModule plus one provider per
 * dependency and, on each get(), pulls a value from every provider and passes them to
 * provideSuggestionPresenter. create() is a static shortcut for the constructor with the same
 * arguments.
 */
package com.garrorix.highgarden.ui.search;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.SearchService;
import com.garrorix.highgarden.ui.search.suggestion.SearchSuggestionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SuggestionPresenterFactory implements Factory<SearchSuggestionPresenter> {
  private final SearchModule module;

  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;

  private final Provider<CityManager> cityManagerProvider;

  private final Provider<SearchService> serviceProvider;

  private final Provider<Context> contextProvider;

  public SuggestionPresenterFactory(
      SearchModule module,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<SearchService> serviceProvider,
      Provider<Context> contextProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider is
    // stored and surfaces as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchSuggestionPresenter get() {
    // Providers are asked in the order of provideSuggestionPresenter's parameters (error context,
    // city manager, service, context); since the module builds a new presenter per call, each
    // get() yields a distinct one, and a null return makes checkNotNull throw.
    return Preconditions.checkNotNull(
        module.provideSuggestionPresenter(
            errorContextProvider.get(),
            cityManagerProvider.get(),
            serviceProvider.get(),
            contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchSuggestionPresenter> create(
      SearchModule module,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<SearchService> serviceProvider,
      Provider<Context> contextProvider) {
      return new SuggestionPresenterFactory(
          module,
          errorContextProvider,
          cityManagerProvider,
          serviceProvider,
          contextProvider);
  }
}
