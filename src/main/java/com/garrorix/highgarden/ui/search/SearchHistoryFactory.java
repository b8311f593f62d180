/*
 * Injection factory that builds a SearchHistory by calling SearchModule.provideSearchHistory with
 * a CacheProvider taken from its provider.
 */
package com.garrorix.highgarden.ui.search;

import com.garrorix.android.cache.CacheProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchHistoryFactory implements Factory<SearchHistory> {
  private final SearchModule module;

  private final Provider<CacheProvider> cacheProviderProvider;

  public SearchHistoryFactory(SearchModule module, Provider<CacheProvider> cacheProviderProvider) {
    assert module != null;
    this.module = module;
    assert cacheProviderProvider != null;
    this.cacheProviderProvider = cacheProviderProvider;
  }

  @Override
  public SearchHistory get() {
    // Each call fetches the CacheProvider again and calls the module, which returns a new
    // SearchHistory every time; a null result makes checkNotNull throw with the given message.
    return Preconditions.checkNotNull(
        module.provideSearchHistory(cacheProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchHistory> create(
      SearchModule module, Provider<CacheProvider> cacheProviderProvider) {
      return new SearchHistoryFactory(module, cacheProviderProvider);
  }
}
