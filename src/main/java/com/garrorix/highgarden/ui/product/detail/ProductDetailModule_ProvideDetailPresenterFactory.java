package com.garrorix.highgarden.ui.product.detail;

import android.content.Context;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.ProductService;
import com.garrorix.highgarden.data.api.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for ProductDetailPresenter. Every get() builds a new presenter, so each injection
 * receives its own instance and its own UserPassCache.
 */
public final class ProductDetailModule_ProvideDetailPresenterFactory implements Factory<ProductDetailPresenter> {
  private final ProductDetailModule module;
  private final Provider<ErrorContext> dataSourceProvider;

  private final Provider<UserSession> sessionProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CacheProvider> resourceProvider;
  private final Provider<Context> contextProvider;
  private final Provider<CityManager> locationProvider;

  public ProductDetailModule_ProvideDetailPresenterFactory(
      ProductDetailModule module, 
      Provider<ErrorContext> dataSourceProvider, 
      Provider<UserSession> sessionProvider, 
      Provider<ProductService> productServiceProvider, 
      Provider<UserService> userServiceProvider, 
      Provider<CacheProvider> resourceProvider, 
      Provider<Context> contextProvider, 
      Provider<CityManager> locationProvider) {  
    // The null checks below only run when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert resourceProvider != null;
    this.resourceProvider = resourceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
  }

  /**
   * Arguments follow provideDetailPresenter's order: error context, session, product service, user
   * service, cache provider, context, city manager. All of them are fetched anew on each call.
   */
  @Override
  public ProductDetailPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideDetailPresenter(dataSourceProvider.get(), sessionProvider.get(), productServiceProvider.get(), userServiceProvider.get(), resourceProvider.get(), contextProvider.get(), locationProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, the same as calling the constructor.
   */
  public static Factory<ProductDetailPresenter> create(
      ProductDetailModule module, 
      Provider<ErrorContext> dataSourceProvider, 
      Provider<UserSession> sessionProvider, 
      Provider<ProductService> productServiceProvider, 
      Provider<UserService> userServiceProvider, 
      Provider<CacheProvider> resourceProvider, 
      Provider<Context> contextProvider, 
      Provider<CityManager> locationProvider) {  
    return new ProductDetailModule_ProvideDetailPresenterFactory(module, dataSourceProvider, sessionProvider, productServiceProvider, userServiceProvider, resourceProvider, contextProvider, locationProvider);
  }
}
