/*
 * Dagger Factory for TabCategoryService. Each get() pulls a Retrofit from the provider, hands it
 * to ServiceModule.provideTabCategoryService, and rejects a null result.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.TabCategoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TabCategoryServiceFactory implements Factory {
    private final Provider<Retrofit> retrofitProvider;

    public TabCategoryServiceFactory(Provider<Retrofit> provider) {
        assert provider != null;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        return provideTabCategoryService();
    }

    public TabCategoryService provideTabCategoryService() {
        return Preconditions.checkNotNull(ServiceModule.provideTabCategoryService(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TabCategoryService> create(Provider<Retrofit> retrofitProvider) {
        // Stores the provider only, so the Retrofit is fetched fresh at each get().
        return new TabCategoryServiceFactory(retrofitProvider);
    }
}
