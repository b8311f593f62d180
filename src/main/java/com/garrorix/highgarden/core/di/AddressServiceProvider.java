/*
 * Hands the Dagger graph an AddressService: get() pulls a Retrofit from the injected provider and
 * passes it to ServiceModule.provideAddressService, with no caching, so each call yields a new
 * proxy.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.AddressService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AddressServiceProvider implements Factory<AddressService> {
  private final Provider<Retrofit> retrofitProvider;

  public AddressServiceProvider(Provider<Retrofit> retrofitProvider) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null provider is kept
    // and fails at the first get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressService get() {
    return Preconditions.checkNotNull(
        ServiceModule.provideAddressService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressService> create(Provider<Retrofit> retrofitProvider) {
    return new AddressServiceProvider(retrofitProvider);
  }
}
