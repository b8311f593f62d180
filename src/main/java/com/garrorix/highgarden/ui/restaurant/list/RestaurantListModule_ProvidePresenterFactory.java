/*
 * Produces RestaurantListPresenter instances for injection by asking RestaurantListModule to build
 * one from five dependency providers. Each get() pulls a value from every provider and calls
 * providePresenter again, so this factory caches no presenter. A null result from the module
 * becomes a NullPointerException with a fixed message instead of being returned. create is a
 * static shortcut for the constructor.
 */
package com.garrorix.highgarden.ui.restaurant.list;

import android.content.Context;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.RestaurantService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RestaurantListModule_ProvidePresenterFactory
    implements Factory<RestaurantListPresenter> {
  private final RestaurantListModule module;

  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;

  private final Provider<RestaurantService> serviceProvider;

  private final Provider<LocationSource> locationSourceProvider;

  private final Provider<Titan> titanProvider;

  private final Provider<Context> contextProvider;

  public RestaurantListModule_ProvidePresenterFactory(
      RestaurantListModule module,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<RestaurantService> serviceProvider,
      Provider<LocationSource> locationSourceProvider,
      Provider<Titan> titanProvider,
      Provider<Context> contextProvider) {
    // All arguments must be non-null; the asserts enforce this only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
    assert titanProvider != null;
    this.titanProvider = titanProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Providers are read in the order of providePresenter's parameters. If any of them throws, no
   * presenter is built and the exception propagates to the caller.
   */
  @Override
  public RestaurantListPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(
            errorContextProvider.get(),
            serviceProvider.get(),
            locationSourceProvider.get(),
            titanProvider.get(),
            contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestaurantListPresenter> create(
      RestaurantListModule module,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<RestaurantService> serviceProvider,
      Provider<LocationSource> locationSourceProvider,
      Provider<Titan> titanProvider,
      Provider<Context> contextProvider) {
    return new RestaurantListModule_ProvidePresenterFactory(
        module,
        errorContextProvider,
        serviceProvider,
        locationSourceProvider,
        titanProvider,
        contextProvider);
  }
}
