/*
 * Dagger factory that builds a ProductDetailPresenter by taking one value from each of seven
 * providers and passing them to ProductDetailModule.provideDetailPresenter. The providers are only
 * stored at construction and are read inside get. Every get therefore calls each provider once and
 * returns the new presenter that the module creates. A null result from the module becomes an
 * exception carrying a fixed message. The static create method wraps the constructor with the same
 * argument order.
 */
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

public final class ProductDetailModule_ProvideDetailPresenterFactory implements Factory<ProductDetailPresenter> {
  private final ProductDetailModule module;
  private final Provider<ErrorContext> errorContextProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * The value from this provider is wrapped by the presenter in its own UserPassCache, not used
   * directly.
   */
  private final Provider<CacheProvider> cacheProviderProvider;
  private final Provider<Context> contextProvider;
  private final Provider<CityManager> cityManagerProvider;

  public ProductDetailModule_ProvideDetailPresenterFactory(
      ProductDetailModule module, 
      Provider<ErrorContext> errorContextProvider, 
      Provider<UserSession> userSessionProvider, 
      Provider<ProductService> productServiceProvider, 
      Provider<UserService> userServiceProvider, 
      Provider<CacheProvider> cacheProviderProvider, 
      Provider<Context> contextProvider, 
      Provider<CityManager> cityManagerProvider) {  
    // These asserts only take effect when assertions are enabled. In a normal run a null provider
    // is stored anyway and fails later, with a NullPointerException, when get calls it.
    assert module != null;
    this.module = module;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert cacheProviderProvider != null;
    this.cacheProviderProvider = cacheProviderProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
  }

  @Override
  public ProductDetailPresenter get() {  
    // The provider order must match the parameter order of provideDetailPresenter: error context,
    // session, product service, user service, cache, Context, city manager. Each provider's get
    // runs here, so any failure inside a provider surfaces at this point rather than at
    // construction.
    return Preconditions.checkNotNull(
        module.provideDetailPresenter(errorContextProvider.get(), userSessionProvider.get(), productServiceProvider.get(), userServiceProvider.get(), cacheProviderProvider.get(), contextProvider.get(), cityManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductDetailPresenter> create(
      ProductDetailModule module, 
      Provider<ErrorContext> errorContextProvider, 
      Provider<UserSession> userSessionProvider, 
      Provider<ProductService> productServiceProvider, 
      Provider<UserService> userServiceProvider, 
      Provider<CacheProvider> cacheProviderProvider, 
      Provider<Context> contextProvider, 
      Provider<CityManager> cityManagerProvider) {  
    // Takes the same arguments as the constructor and passes them straight through; the module
    // comes first, then the seven providers in parameter order.
    return new ProductDetailModule_ProvideDetailPresenterFactory(module, errorContextProvider, userSessionProvider, productServiceProvider, userServiceProvider, cacheProviderProvider, contextProvider, cityManagerProvider);
  }
}
