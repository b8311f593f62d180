package com.garrorix.highgarden.ui.search;

import com.garrorix.android.cache.CacheProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Creates a new SearchHistory from the cache provider on each get(). A null from the module throws
 * NullPointerException.
 */
public final class SearchHistoryFactory implements Factory<SearchHistory> {
  private final SearchModule module;

  private final Provider<CacheProvider> dataProvider;

  public SearchHistoryFactory(SearchModule module, Provider<CacheProvider> dataProvider) {
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public SearchHistory get() {
    return Preconditions.checkNotNull(
        module.provideSearchHistory(dataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchHistory> create(
      SearchModule module, Provider<CacheProvider> dataProvider) {
      return new SearchHistoryFactory(module, dataProvider);
  }
}
