/*
 * Dagger factory that builds a LocalCategoryPresenter through LocalCategoryModule. It keeps one
 * provider per dependency. On every get it pulls a value from each provider and passes them to
 * provideLocalCategoryPresenter. No instance is kept, and a null from the module is rejected with
 * an exception.
 */
package com.garrorix.highgarden.ui.category;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.garrorix.android.cache.SimpleCache;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.data.api.service.SearchService;

import javax.inject.Provider;

public final class LocalCategoryPresenterFactory implements Factory<LocalCategoryPresenter> {
  private final LocalCategoryModule module;

  private final Provider<ErrorContext> errorContextProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<SimpleCache> cacheProvider;

  private final Provider<Context> contextProvider;

  @Override
  public LocalCategoryPresenter get() {
    // Delegates to provide, so both entry points behave the same.
    return provide();
  }

  public LocalCategoryPresenter provide() {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideLocalCategoryPresenter(
            errorContextProvider.get(),
            searchServiceProvider.get(),
            cacheProvider.get(),
            contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public LocalCategoryPresenterFactory(
      LocalCategoryModule module,
      Provider<ErrorContext> errorContextProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<SimpleCache> cacheProvider,
      Provider<Context> contextProvider) {
    // These asserts take effect only when JVM assertions are enabled; otherwise a null provider is
    // stored and fails later, inside provide.
    assert module != null;
    this.module = module;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert searchServiceProvider != null;
    this.searchServiceProvider = searchServiceProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Gives the same result as calling the constructor, returned under its Factory type.
   */
  public static Factory<LocalCategoryPresenter> create(
      LocalCategoryModule module,
      Provider<ErrorContext> errorContextProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<SimpleCache> cacheProvider,
      Provider<Context> contextProvider) {
    // Any caller holding only the Factory type gets the same per-call behaviour as a direct
    // instance.
    return new LocalCategoryPresenterFactory(
        module, errorContextProvider, searchServiceProvider, cacheProvider, contextProvider);
  }
}
