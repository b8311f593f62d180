/*
 * Dagger factory that holds providers for HomeCategoryService, CityManager and LocationSource.
 * Each get() reads one value from every provider and builds a new FeaturedViewModelFactory from
 * them, in that argument order. The static create method returns this factory typed as
 * Factory<FeaturedViewModelFactory>.
 */
package com.garrorix.highgarden.ui.home.viewmodel;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.HomeCategoryService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeCategoryViewModelFactory implements Factory {
  private final Provider<HomeCategoryService> homeCategoryServiceProvider;
  private final Provider<CityManager> cityManagerProvider;
  private final Provider<LocationSource> locationSourceProvider;

  public HomeCategoryViewModelFactory(
      Provider<HomeCategoryService> homeCategoryServiceProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<LocationSource> locationSourceProvider) {
    // The null checks are plain Java assert statements, so they only run when assertions are
    // enabled. Otherwise a null provider fails later, on the first get().
    assert homeCategoryServiceProvider != null;
    this.homeCategoryServiceProvider = homeCategoryServiceProvider;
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
   * A new FeaturedViewModelFactory is built on every call. Whether the three dependencies are
   * shared between calls depends on how each provider is scoped.
   */
  public FeaturedViewModelFactory newInstance() {
    return new FeaturedViewModelFactory(homeCategoryServiceProvider.get(), cityManagerProvider.get(),
        locationSourceProvider.get());
  }

  /**
   * The arguments must follow the constructor order of service, city manager, location source.
   */
  public static Factory<FeaturedViewModelFactory> create(
      Provider<HomeCategoryService> homeCategoryServiceProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<LocationSource> locationSourceProvider) {
    return new HomeCategoryViewModelFactory(homeCategoryServiceProvider, cityManagerProvider,
        locationSourceProvider);
  }
}
