/*
 * Adapts ServiceModule.createUploadImageService to Dagger's Factory. Each get() reads six
 * providers in order: environment, client, request interceptor, auth interceptor, converters and
 * call adapters. It passes their values to that builder and returns a new service each time; a
 * null result throws.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.android.network.ServerConfig.Environment;
import com.garrorix.highgarden.data.api.service.UploadImageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * Supplies an UploadImageService built from an Environment, a client and the factory lists rather
 * than from a Retrofit provider. It takes no HttpUrl, Dns, Gson or SessionInterceptor, unlike
 * RetrofitFactory, so changes to those providers do not reach this service.
 */
public final class UploadImageServiceFactory implements Factory {
    private final Provider<com.garrorix.android.network.interceptor.AuthInterceptor> authInterceptorProvider;
    private final Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<List<Converter.Factory>> converterFactoriesProvider;
    /**
     * The builder receives an Environment here where RetrofitFactory would pass an HttpUrl.
     */
    private final Provider<Environment> environmentProvider;
    private final Provider<com.garrorix.android.core.RequestInterceptor> requestInterceptorProvider;

    /**
     * This parameter order differs from the alphabetical field order; create() and
     * provideUploadImageService() follow the parameter order.
     */
    public UploadImageServiceFactory(Provider<Environment> environmentProvider, Provider<OkHttpClient> clientProvider, Provider<com.garrorix.android.core.RequestInterceptor> requestInterceptorProvider, Provider<com.garrorix.android.network.interceptor.AuthInterceptor> authInterceptorProvider, Provider<List<Converter.Factory>> converterFactoriesProvider, Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider) {
        assert environmentProvider != null;
        this.environmentProvider = environmentProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert requestInterceptorProvider != null;
        this.requestInterceptorProvider = requestInterceptorProvider;
        assert authInterceptorProvider != null;
        this.authInterceptorProvider = authInterceptorProvider;
        assert converterFactoriesProvider != null;
        this.converterFactoriesProvider = converterFactoriesProvider;
        assert callAdapterFactoriesProvider != null;
        this.callAdapterFactoriesProvider = callAdapterFactoriesProvider;
    }

    @Override
    public Object get() {
        return provideUploadImageService();
    }

    public UploadImageService provideUploadImageService() {
        // Evaluation is left to right, so the Environment provider runs first; if it throws, the
        // other five are never read.
        return Preconditions.checkNotNull(ServiceModule.createUploadImageService(this.environmentProvider.get(), this.clientProvider.get(), this.requestInterceptorProvider.get(), this.authInterceptorProvider.get(), this.converterFactoriesProvider.get(), this.callAdapterFactoriesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UploadImageService> create(Provider<Environment> environmentProvider, Provider<OkHttpClient> clientProvider, Provider<com.garrorix.android.core.RequestInterceptor> requestInterceptorProvider, Provider<com.garrorix.android.network.interceptor.AuthInterceptor> authInterceptorProvider, Provider<List<Converter.Factory>> converterFactoriesProvider, Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider) {
        // Arguments are forwarded in constructor order, so the environment provider must come
        // first in any call.
        return new UploadImageServiceFactory(environmentProvider, clientProvider, requestInterceptorProvider, authInterceptorProvider, converterFactoriesProvider, callAdapterFactoriesProvider);
    }
}
