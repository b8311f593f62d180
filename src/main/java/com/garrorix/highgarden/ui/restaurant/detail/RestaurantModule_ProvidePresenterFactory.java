package com.garrorix.highgarden.ui.restaurant.detail;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.ProductService;
import com.garrorix.highgarden.data.api.service.RestaurantService;

import javax.inject.Provider;

/**
 * Each get() creates a new presenter from freshly read providers. The arguments pass in the
 * module's parameter order.
 */
public final class RestaurantModule_ProvidePresenterFactory implements Factory<RestaurantDetailPresenter> {
  private final RestaurantModule module;

  private final Provider<RestaurantService> restaurantServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<ErrorHandler.ErrorContext> accountProvider;

  private final Provider<LocationSource> tokenProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CityManager> dataProvider;

  /**
   * Names follow the module's parameters: accountProvider supplies the ErrorContext, tokenProvider
   * the LocationSource, dataProvider the CityManager.
   */
  public RestaurantModule_ProvidePresenterFactory(
      RestaurantModule module, 
      Provider<RestaurantService> restaurantServiceProvider, 
      Provider<ProductService> productServiceProvider, 
      Provider<ErrorHandler.ErrorContext> accountProvider, 
      Provider<LocationSource> tokenProvider, 
      Provider<Context> contextProvider, 
      Provider<CityManager> dataProvider) {  
    assert module != null;
    this.module = module;
    assert restaurantServiceProvider != null;
    this.restaurantServiceProvider = restaurantServiceProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public RestaurantDetailPresenter get() {  
    // Providers are read left to right. If one throws, providePresenter is not called.
    return Preconditions.checkNotNull(module.providePresenter(restaurantServiceProvider.get(), productServiceProvider.get(), accountProvider.get(), tokenProvider.get(), contextProvider.get(), dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestaurantDetailPresenter> create(
      RestaurantModule module, 
      Provider<RestaurantService> restaurantServiceProvider, 
      Provider<ProductService> productServiceProvider, 
      Provider<ErrorHandler.ErrorContext> accountProvider, 
      Provider<LocationSource> tokenProvider, 
      Provider<Context> contextProvider, 
      Provider<CityManager> dataProvider) {  
    return new RestaurantModule_ProvidePresenterFactory(module, restaurantServiceProvider, productServiceProvider, accountProvider, tokenProvider, contextProvider, dataProvider);
  }
}
