/*
 * Dagger factory that holds providers for ProductService, CityManager and LocationSource. Each
 * get() builds a new NearbyViewModelFactory from one value of each provider. The static create
 * method returns this factory typed as Factory<NearbyViewModelFactory>.
 */
package com.garrorix.highgarden.ui.home.viewmodel;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.ProductService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductViewModelFactory implements Factory {
  private final Provider<ProductService> productServiceProvider;

  private final Provider<CityManager> cityManagerProvider;

  private final Provider<LocationSource> locationSourceProvider;

  public ProductViewModelFactory(Provider<ProductService> productServiceProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<LocationSource> locationSourceProvider) {
    // These asserts only take effect with assertions enabled. Without them a null provider
    // surfaces as an exception in newInstance.
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Every call reads all three providers and constructs a fresh NearbyViewModelFactory. Sharing of
   * the services depends on each provider's scope.
   */
  public NearbyViewModelFactory newInstance() {
    return new NearbyViewModelFactory(productServiceProvider.get(), cityManagerProvider.get(),
        locationSourceProvider.get());
  }

  /**
   * The argument order must match the constructor: product service, city manager, location source.
   */
  public static Factory<NearbyViewModelFactory> create(
      Provider<ProductService> productServiceProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<LocationSource> locationSourceProvider) {
    return new ProductViewModelFactory(productServiceProvider, cityManagerProvider,
        locationSourceProvider);
  }
}
