/*
 * Adapts HybridResourceModule.createHybridResourceService to Dagger's Factory. It holds one
 * Provider per argument. On each get() or provideHybridResourceService() call it pulls a client,
 * request interceptor, converter list and call adapter list from them and builds a new service.
 * Whether those four values are shared or fresh depends only on the providers passed to create(),
 * since this class caches nothing. A null result becomes a NullPointerException with the standard
 * Dagger message.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.HybridResourceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

import com.garrorix.android.core.RequestInterceptor;

public final class HybridResourceServiceFactory implements Factory {
    private final Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<List<Converter.Factory>> converterFactoriesProvider;
    private final Provider<RequestInterceptor> requestInterceptorProvider;

    /**
     * Each check is a Java assert, so it runs only when assertions are enabled. Otherwise a null
     * provider is stored, and the failure moves to the first get().
     */
    public HybridResourceServiceFactory(Provider<OkHttpClient> clientProvider, Provider<RequestInterceptor> requestInterceptorProvider, Provider<List<Converter.Factory>> converterFactoriesProvider, Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider) {
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert requestInterceptorProvider != null;
        this.requestInterceptorProvider = requestInterceptorProvider;
        assert converterFactoriesProvider != null;
        this.converterFactoriesProvider = converterFactoriesProvider;
        assert callAdapterFactoriesProvider != null;
        this.callAdapterFactoriesProvider = callAdapterFactoriesProvider;
    }

    @Override
    public Object get() {
        return provideHybridResourceService();
    }

    public HybridResourceService provideHybridResourceService() {
        // Arguments are evaluated left to right, so the client provider is read first. If any
        // provider throws, the ones after it are not called and no service is built.
        return Preconditions.checkNotNull(HybridResourceModule.createHybridResourceService(this.clientProvider.get(), this.requestInterceptorProvider.get(), this.converterFactoriesProvider.get(), this.callAdapterFactoriesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HybridResourceService> create(Provider<OkHttpClient> clientProvider, Provider<RequestInterceptor> requestInterceptorProvider, Provider<List<Converter.Factory>> converterFactoriesProvider, Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider) {
        return new HybridResourceServiceFactory(clientProvider, requestInterceptorProvider, converterFactoriesProvider, callAdapterFactoriesProvider);
    }
}
