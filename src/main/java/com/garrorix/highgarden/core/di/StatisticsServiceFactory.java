/*
 * Supplies a StatisticsService by calling createStatisticsService on an ApiServiceFactory object,
 * with a client, converter list, call adapter list and Environment pulled from providers. It does
 * not go through a shared Retrofit, and unlike the other service builders here it calls an
 * instance method rather than a static ServiceModule one. Each get() builds a new service, and a
 * null result throws.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.android.network.ServerConfig.Environment;
import com.garrorix.highgarden.data.api.service.StatisticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class StatisticsServiceFactory implements Factory {
    private final Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<List<Converter.Factory>> converterFactoriesProvider;
    /**
     * When this is backed by EnvironmentFactory, each read yields whatever EnvironmentModule
     * returns, currently PRODUCTION.
     */
    private final Provider<Environment> environmentProvider;
    /**
     * A plain ApiServiceFactory, not a Provider. The same object is used on every call.
     */
    private final ApiServiceFactory apiServiceFactory;

    /**
     * Parameter order is the ApiServiceFactory, then client, converters, call adapters and
     * Environment. create() passes them through in this same order.
     */
    public StatisticsServiceFactory(ApiServiceFactory apiServiceFactory, Provider<OkHttpClient> clientProvider, Provider<List<Converter.Factory>> converterFactoriesProvider, Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider, Provider<Environment> environmentProvider) {
        assert apiServiceFactory != null;
        this.apiServiceFactory = apiServiceFactory;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert converterFactoriesProvider != null;
        this.converterFactoriesProvider = converterFactoriesProvider;
        assert callAdapterFactoriesProvider != null;
        this.callAdapterFactoriesProvider = callAdapterFactoriesProvider;
        assert environmentProvider != null;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public Object get() {
        return provideStatisticsService();
    }

    public StatisticsService provideStatisticsService() {
        // The four providers are read on every call, so a changed client or Environment affects
        // only services built afterwards.
        return Preconditions.checkNotNull(this.apiServiceFactory.createStatisticsService(this.clientProvider.get(), this.converterFactoriesProvider.get(), this.callAdapterFactoriesProvider.get(), this.environmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StatisticsService> create(ApiServiceFactory apiServiceFactory, Provider<OkHttpClient> clientProvider, Provider<List<Converter.Factory>> converterFactoriesProvider, Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider, Provider<Environment> environmentProvider) {
        return new StatisticsServiceFactory(apiServiceFactory, clientProvider, converterFactoriesProvider, callAdapterFactoriesProvider, environmentProvider);
    }
}
