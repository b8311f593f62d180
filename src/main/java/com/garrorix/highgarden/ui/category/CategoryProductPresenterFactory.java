/*
 * Dagger Factory for CategoryProductPresenter. It keeps the CategoryModule and a Provider for each
 * of the five arguments of providePresenter. Every get() call resolves all five providers again,
 * in the order ErrorContext, SearchService, LocationSource, Gson, Context, and passes them to the
 * module. Nothing is cached here, so each get() returns whatever providePresenter returns for that
 * call.
 */
package com.garrorix.highgarden.ui.category;

import android.content.Context;

import com.google.gson.Gson;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.data.api.service.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces CategoryProductPresenter through
 * CategoryModule.providePresenter.
 */
public final class CategoryProductPresenterFactory implements Factory<CategoryProductPresenter> {
  private final CategoryModule module;

  /**
   * Supplies the first argument of providePresenter.
   */
  private final Provider<ErrorHandler.ErrorContext> loaderProvider;

  private final Provider<SearchService> serviceProvider;

  private final Provider<LocationSource> locationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public CategoryProductPresenterFactory(CategoryModule module, Provider<ErrorHandler.ErrorContext> loaderProvider, Provider<SearchService> serviceProvider, Provider<LocationSource> locationProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {  
    // These asserts only take effect when assertions are enabled.
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoryProductPresenter get() {  
    // checkNotNull turns a null from providePresenter into a NullPointerException with the message
    // shown, rather than handing null to the caller.
    return Preconditions.checkNotNull(module.providePresenter(loaderProvider.get(), serviceProvider.get(), locationProvider.get(), gsonProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, taking the same arguments in the same order.
   */
  public static Factory<CategoryProductPresenter> create(CategoryModule module, Provider<ErrorHandler.ErrorContext> loaderProvider, Provider<SearchService> serviceProvider, Provider<LocationSource> locationProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {  
    return new CategoryProductPresenterFactory(module, loaderProvider, serviceProvider, locationProvider, gsonProvider, contextProvider);
  }
}
