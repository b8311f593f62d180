package com.garrorix.highgarden.ui.home.viewmodel;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.ProductService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a NearbyViewModelFactory from three providers on every get() call. Nothing is cached
 * here.
 */
public final class ProductViewModelFactory implements Factory {
  private final Provider<ProductService> productServiceProvider;

  private final Provider<CityManager> coreComponentProvider;

  private final Provider<LocationSource> contextProvider;

  public ProductViewModelFactory(Provider<ProductService> productServiceProvider,
      Provider<CityManager> coreComponentProvider,
      Provider<LocationSource> contextProvider) {
    // These asserts only run when assertions are enabled. Without them a null provider slips
    // through and fails later, in newInstance().
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert coreComponentProvider != null;
    this.coreComponentProvider = coreComponentProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Every call reads all three providers again.
   */
  public NearbyViewModelFactory newInstance() {
    return new NearbyViewModelFactory(productServiceProvider.get(), coreComponentProvider.get(),
        contextProvider.get());
  }

  public static Factory<NearbyViewModelFactory> create(
      Provider<ProductService> productServiceProvider,
      Provider<CityManager> coreComponentProvider,
      Provider<LocationSource> contextProvider) {
    return new ProductViewModelFactory(productServiceProvider, coreComponentProvider,
        contextProvider);
  }
}
