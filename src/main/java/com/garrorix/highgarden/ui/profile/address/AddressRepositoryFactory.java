/*
 * Builds a new AddressRepository on every get() from the current values of three providers: the
 * AddressService, the SimpleCache and the SharedPreferences that the repository uses to decide
 * between cache and network. create is a static shortcut to the constructor.
 */
package com.garrorix.highgarden.ui.profile.address;

import android.content.SharedPreferences;

import com.garrorix.android.cache.SimpleCache;
import com.garrorix.highgarden.data.api.service.AddressService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRepositoryFactory implements Factory<AddressRepository> {
  private final Provider<AddressService> serviceProvider;

  private final Provider<SimpleCache> cacheProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public AddressRepositoryFactory(
      Provider<AddressService> serviceProvider,
      Provider<SimpleCache> cacheProvider,
      Provider<SharedPreferences> preferencesProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider shows up only when
    // get() calls it.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AddressRepository get() {
    // Provider order must match the AddressRepository constructor: service, cache, preferences.
    return new AddressRepository(
        serviceProvider.get(), cacheProvider.get(), preferencesProvider.get());
  }

  public static Factory<AddressRepository> create(
      Provider<AddressService> serviceProvider,
      Provider<SimpleCache> cacheProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new AddressRepositoryFactory(serviceProvider, cacheProvider, preferencesProvider);
  }
}
