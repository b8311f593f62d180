/*
 * Supplies OAuthService through the same Retrofit path as most providers in this package: get()
 * fetches a Retrofit, calls ServiceModule.provideOAuthService, and throws if null comes back.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.OAuthService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class OAuthServiceProvider implements Factory<OAuthService> {
  private final Provider<Retrofit> retrofitProvider;

  public OAuthServiceProvider(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OAuthService get() {
    return Preconditions.checkNotNull(
        ServiceModule.provideOAuthService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call wraps the given provider in a new factory; no instance is shared between calls.
   */
  public static Factory<OAuthService> create(Provider<Retrofit> retrofitProvider) {
    return new OAuthServiceProvider(retrofitProvider);
  }
}
