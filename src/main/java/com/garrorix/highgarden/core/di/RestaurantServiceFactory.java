/*
 * Supplies RestaurantService by reading a Retrofit from the provider on every get() and passing it
 * to ServiceModule.provideRestaurantService. A null result is rejected with a
 * NullPointerException.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.RestaurantService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestaurantServiceFactory implements Factory {
    private final Provider<Retrofit> retrofitProvider;

    public RestaurantServiceFactory(Provider<Retrofit> provider) {
        assert provider != null;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        return provideRestaurantService();
    }

    public RestaurantService provideRestaurantService() {
        // A provider that hands back one shared Retrofit yields services with the same base URL
        // and interceptors.
        return Preconditions.checkNotNull(ServiceModule.provideRestaurantService(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RestaurantService> create(Provider<Retrofit> retrofitProvider) {
        return new RestaurantServiceFactory(retrofitProvider);
    }
}
