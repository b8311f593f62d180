/*
 * Creates FeedService on demand: get() asks the provider for a Retrofit, lets
 * ServiceModule.provideFeedService build the proxy, and throws NullPointerException if null comes
 * back.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.FeedService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class FeedServiceProvider implements Factory<FeedService> {
  private final Provider<Retrofit> retrofitProvider;

  public FeedServiceProvider(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedService get() {
    // Each call returns a new proxy, because retrofit.create builds a fresh one each time and
    // nothing here stores it.
    return Preconditions.checkNotNull(
        ServiceModule.provideFeedService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedService> create(Provider<Retrofit> retrofitProvider) {
    return new FeedServiceProvider(retrofitProvider);
  }
}
