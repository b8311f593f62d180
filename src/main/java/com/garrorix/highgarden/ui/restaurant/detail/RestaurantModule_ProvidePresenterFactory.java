/*
 * Creates a RestaurantDetailPresenter on each get by reading six providers and passing their
 * values, in this order, to the module's providePresenter: restaurant service, product service,
 * error context, location source, context and city manager. Providers are stored at construction
 * and read only inside get, so a provider that cannot supply its object fails only when a
 * presenter is requested. The module builds a new presenter each time, and a null result is
 * rejected with a NullPointerException carrying a message.
 */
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

public final class RestaurantModule_ProvidePresenterFactory implements Factory<RestaurantDetailPresenter> {
  private final RestaurantModule module;

  private final Provider<RestaurantService> restaurantServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;

  private final Provider<LocationSource> locationSourceProvider;

  /**
   * A plain Context with no distinction made between an application and an activity context; the
   * presenter receives whichever the graph binds.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CityManager> cityManagerProvider;

  public RestaurantModule_ProvidePresenterFactory(
      RestaurantModule module, 
      Provider<RestaurantService> restaurantServiceProvider, 
      Provider<ProductService> productServiceProvider, 
      Provider<ErrorHandler.ErrorContext> errorContextProvider, 
      Provider<LocationSource> locationSourceProvider, 
      Provider<Context> contextProvider, 
      Provider<CityManager> cityManagerProvider) {  
    // These asserts run only when Java assertions are enabled; with them off, a null provider is
    // caught at the first get instead.
    assert module != null;
    this.module = module;
    assert restaurantServiceProvider != null;
    this.restaurantServiceProvider = restaurantServiceProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
  }

  @Override
  public RestaurantDetailPresenter get() {  
    // Java evaluates the arguments left to right, so the providers are read in the order they are
    // listed.
    return Preconditions.checkNotNull(module.providePresenter(restaurantServiceProvider.get(), productServiceProvider.get(), errorContextProvider.get(), locationSourceProvider.get(), contextProvider.get(), cityManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestaurantDetailPresenter> create(
      RestaurantModule module, 
      Provider<RestaurantService> restaurantServiceProvider, 
      Provider<ProductService> productServiceProvider, 
      Provider<ErrorHandler.ErrorContext> errorContextProvider, 
      Provider<LocationSource> locationSourceProvider, 
      Provider<Context> contextProvider, 
      Provider<CityManager> cityManagerProvider) {  
    return new RestaurantModule_ProvidePresenterFactory(module, restaurantServiceProvider, productServiceProvider, errorContextProvider, locationSourceProvider, contextProvider, cityManagerProvider);
  }
}
