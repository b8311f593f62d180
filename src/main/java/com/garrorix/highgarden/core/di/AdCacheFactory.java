/*
 * Dagger factory for AdCache. It holds providers for a Context and a CacheProvider; each get()
 * reads both and passes them to AppModule.provideAdCache, rejecting a null result. AppComponent
 * wraps the factory from create in DoubleCheck, so get() runs at most once per component there.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.garrorix.highgarden.ui.ad.AdCache;
import com.garrorix.android.cache.CacheProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AdCache through provideAdCache, with a new AdCacheImpl on each get().
 */
public final class AdCacheFactory implements Factory<AdCache> {
  private final Provider<Context> contextProvider;
  private final Provider<CacheProvider> cacheProvider;

  public AdCacheFactory(Provider<Context> contextProvider, Provider<CacheProvider> cacheProvider) {
    // Checked only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AdCache get() {
    // A null result fails fast here with the message below.
    return Preconditions.checkNotNull(
        AppModule.provideAdCache(contextProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by AppComponent. It only wraps the constructor.
   */
  public static Factory<AdCache> create(
      Provider<Context> contextProvider, Provider<CacheProvider> cacheProvider) {
    return new AdCacheFactory(contextProvider, cacheProvider);
  }
}
