/*
 * Keeps a SearchModule and six providers. On get(), each provider is asked once, the results are
 * passed to SearchModule.provideHotWordUseCase, and its return value is checked for null before it
 * is handed back. The factory keeps no per-call state. Concurrent get() calls therefore share only
 * the module and the provider objects.
 */
package com.garrorix.highgarden.ui.search;

import android.content.Context;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.SearchService;
import com.garrorix.highgarden.ui.search.hotword.HotWordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a HotWordUseCase through SearchModule on every get(). Nothing is cached here, so each
 * call yields a new instance.
 */
public final class HotWordUseCaseFactory implements Factory<HotWordUseCase> {
  /**
   * Every use case built here comes from this module's provideHotWordUseCase, so any state kept in
   * the module is shared among them.
   */
  private final SearchModule module;

  /**
   * Every provider field is read exactly once per get(), in the parameter order of
   * provideHotWordUseCase.
   */
  private final Provider<SearchService> serviceProvider;

  private final Provider<CityManager> cityManagerProvider;

  private final Provider<LocationSource> locationSourceProvider;

  private final Provider<CacheProvider> cacheProviderProvider;

  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores its arguments only; neither the providers nor the module are called until get().
   */
  public HotWordUseCaseFactory(
      SearchModule module,
      Provider<SearchService> serviceProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<LocationSource> locationSourceProvider,
      Provider<CacheProvider> cacheProviderProvider,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<Context> contextProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider
    // surfaces later, in get().
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
    assert cacheProviderProvider != null;
    this.cacheProviderProvider = cacheProviderProvider;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HotWordUseCase get() {
    // Argument order must match provideHotWordUseCase's parameters. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHotWordUseCase(
            serviceProvider.get(),
            cityManagerProvider.get(),
            locationSourceProvider.get(),
            cacheProviderProvider.get(),
            errorContextProvider.get(),
            contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; it returns the Factory interface rather than the
   * concrete class.
   */
  public static Factory<HotWordUseCase> create(
      SearchModule module,
      Provider<SearchService> serviceProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<LocationSource> locationSourceProvider,
      Provider<CacheProvider> cacheProviderProvider,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<Context> contextProvider) {
      return new HotWordUseCaseFactory(
          module,
          serviceProvider,
          cityManagerProvider,
          locationSourceProvider,
          cacheProviderProvider,
          errorContextProvider,
          contextProvider);
  }
}
