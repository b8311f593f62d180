/*
 * Dagger Factory for SearchService. Each call reads a Retrofit from the provider, passes it to
 * ServiceModule.provideSearchService, and throws if the result is null.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchServiceFactory implements Factory {
    private final Provider<Retrofit> retrofitProvider;

    public SearchServiceFactory(Provider<Retrofit> provider) {
        assert provider != null;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        return provideSearchService();
    }

    public SearchService provideSearchService() {
        return Preconditions.checkNotNull(ServiceModule.provideSearchService(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchService> create(Provider<Retrofit> retrofitProvider) {
        // Only the Retrofit provider is kept; nothing is built until get() runs.
        return new SearchServiceFactory(retrofitProvider);
    }
}
