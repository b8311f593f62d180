/*
 * Dagger Factory for RankService. Each get() pulls a Retrofit from its provider, passes it to
 * ServiceModule.provideRankService, and throws on a null result.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.RankService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RankServiceFactory implements Factory {
    private final Provider<Retrofit> retrofitProvider;

    public RankServiceFactory(Provider<Retrofit> provider) {
        assert provider != null;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        return provideRankService();
    }

    public RankService provideRankService() {
        return Preconditions.checkNotNull(ServiceModule.provideRankService(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RankService> create(Provider<Retrofit> retrofitProvider) {
        // Only the provider is stored, so which Retrofit the service uses is decided at each
        // get().
        return new RankServiceFactory(retrofitProvider);
    }
}
