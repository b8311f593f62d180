package com.garrorix.highgarden.ui.category;

import android.content.Context;

import b.a.c_2;
import b.a.f_2;

import com.garrorix.android.cache.SimpleCache;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.data.api.service.SearchService;

import javax.a.a_2;

/**
 * Builds a LocalCategoryPresenter from the module and four providers. It keeps no presenter, so
 * every provide call asks the module for a new one.
 */
public final class LocalCategoryPresenterFactory implements c_2<LocalCategoryPresenter> {
  private final LocalCategoryModule module;

  private final a_2<ErrorContext> analyticsProvider;

  private final a_2<SearchService> searchServiceProvider;

  private final a_2<SimpleCache> cacheProvider;

  private final a_2<Context> contextProvider;

  @Override
  public LocalCategoryPresenter b() {
    return provide();
  }

  /**
   * Reads the four providers in the order the module method takes them: error context, search
   * service, cache, context. The message passed alongside states that the module method must not
   * return null.
   */
  public LocalCategoryPresenter provide() {
    return f_2.a(
        module.provideLocalCategoryPresenter(
            analyticsProvider.b(),
            searchServiceProvider.b(),
            cacheProvider.b(),
            contextProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public LocalCategoryPresenterFactory(
      LocalCategoryModule module,
      a_2<ErrorContext> analyticsProvider,
      a_2<SearchService> searchServiceProvider,
      a_2<SimpleCache> cacheProvider,
      a_2<Context> contextProvider) {
    // These checks run only when assertions are enabled. Otherwise a null argument is stored as is
    // and fails later, in provide.
    assert module != null;
    this.module = module;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert searchServiceProvider != null;
    this.searchServiceProvider = searchServiceProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Gives the same result as calling the constructor, returned under its c_2 type.
   */
  public static c_2<LocalCategoryPresenter> create(
      LocalCategoryModule module,
      a_2<ErrorContext> analyticsProvider,
      a_2<SearchService> searchServiceProvider,
      a_2<SimpleCache> cacheProvider,
      a_2<Context> contextProvider) {
    return new LocalCategoryPresenterFactory(
        module, analyticsProvider, searchServiceProvider, cacheProvider, contextProvider);
  }
}
