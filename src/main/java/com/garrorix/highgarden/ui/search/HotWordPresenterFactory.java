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
public final class HotWordPresenterFactory implements Factory<HotWordUseCase> {
  private final SearchModule module;

  private final Provider<SearchService> serviceProvider;

  /**
   * Field names don't match their types. This one supplies the CityManager, sessionProvider the
   * LocationSource, dataProvider the CacheProvider, and imageLoaderProvider the ErrorContext.
   */
  private final Provider<CityManager> analyticsProvider;

  private final Provider<LocationSource> sessionProvider;

  private final Provider<CacheProvider> dataProvider;

  private final Provider<ErrorHandler.ErrorContext> imageLoaderProvider;

  private final Provider<Context> contextProvider;

  public HotWordPresenterFactory(
      SearchModule module,
      Provider<SearchService> serviceProvider,
      Provider<CityManager> analyticsProvider,
      Provider<LocationSource> sessionProvider,
      Provider<CacheProvider> dataProvider,
      Provider<ErrorHandler.ErrorContext> imageLoaderProvider,
      Provider<Context> contextProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider
    // surfaces later, in get().
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HotWordUseCase get() {
    // Argument order must match provideHotWordPresenter's parameters. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHotWordPresenter(
            serviceProvider.get(),
            analyticsProvider.get(),
            sessionProvider.get(),
            dataProvider.get(),
            imageLoaderProvider.get(),
            contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotWordUseCase> create(
      SearchModule module,
      Provider<SearchService> serviceProvider,
      Provider<CityManager> analyticsProvider,
      Provider<LocationSource> sessionProvider,
      Provider<CacheProvider> dataProvider,
      Provider<ErrorHandler.ErrorContext> imageLoaderProvider,
      Provider<Context> contextProvider) {
      return new HotWordPresenterFactory(
          module,
          serviceProvider,
          analyticsProvider,
          sessionProvider,
          dataProvider,
          imageLoaderProvider,
          contextProvider);
  }
}
