/*
 * Builds a ShopService from the provider's Retrofit on each get(), using
 * ServiceModule.provideShopService, and turns a null result into a NullPointerException.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.ShopService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShopServiceFactory implements Factory {
    private final Provider<Retrofit> retrofitProvider;

    public ShopServiceFactory(Provider<Retrofit> provider) {
        assert provider != null;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        return provideShopService();
    }

    public ShopService provideShopService() {
        return Preconditions.checkNotNull(ServiceModule.provideShopService(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShopService> create(Provider<Retrofit> retrofitProvider) {
        // The provider is stored and read lazily, once per get().
        return new ShopServiceFactory(retrofitProvider);
    }
}
