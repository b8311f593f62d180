/*
 * Adapts the module's provideProductPresenter method to Dagger's Factory interface. It keeps the
 * module and five providers, asks each provider for a value on every get(), and passes the values
 * to the module in parameter order. Caching, if any, happens outside this class.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.ProductService;
import com.garrorix.highgarden.ui.product.restaurant.detail.RestaurantProductPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies RestaurantProductPresenter. Every get() builds a new presenter and mapper chain through
 * the module.
 */
public final class ProvideProductPresenterFactory implements Factory<RestaurantProductPresenter> {
  /**
   * Module whose provideProductPresenter method is called on every get().
   */
  private final ProductDetailModule module;

  private final Provider<ErrorContext> errorContextProvider;

  private final Provider<ProductService> serviceProvider;

  /**
   * Provides the Gson instance, which is passed third, between the product service and the Android
   * context.
   */
  private final Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Android Context, passed fourth.
   */
  private final Provider<Context> contextProvider;

  /**
   * City manager, passed last.
   */
  private final Provider<CityManager> cityManagerProvider;

  public ProvideProductPresenterFactory(ProductDetailModule module, Provider<ErrorContext> errorContextProvider, Provider<ProductService> serviceProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Context> contextProvider, Provider<CityManager> cityManagerProvider) {
    // The asserts run only with Java assertions enabled; otherwise a null provider is stored and
    // fails later, inside get().
    assert module != null;
    this.module = module;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
  }

  @Override
  public RestaurantProductPresenter get() {
    // Arguments follow provideProductPresenter's order: error context, product service, the gson
    // argument, Android context, city manager. All five types differ, so a swap is caught at
    // compile time. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideProductPresenter(errorContextProvider.get(), serviceProvider.get(), gsonProvider.get(), contextProvider.get(), cityManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor that returns the Factory interface.
   */
  public static Factory<RestaurantProductPresenter> create(ProductDetailModule module, Provider<ErrorContext> errorContextProvider, Provider<ProductService> serviceProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Context> contextProvider, Provider<CityManager> cityManagerProvider) {
    return new ProvideProductPresenterFactory(module, errorContextProvider, serviceProvider, gsonProvider, contextProvider, cityManagerProvider);
  }
}
