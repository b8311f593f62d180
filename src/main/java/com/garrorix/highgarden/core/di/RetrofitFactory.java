/*
 * Supplies a Retrofit by handing nine provider values to ServiceModule.createRetrofit: base URL,
 * DNS, client, Gson, the request, session and auth interceptors, and the converter and call
 * adapter lists. Each get() pulls fresh values from all nine and builds a new Retrofit, and the
 * class keeps no instance, so reuse depends on how callers wrap this factory. The per-service
 * factories in this package take a Provider of Retrofit, which this class can serve.
 */
package com.garrorix.highgarden.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory {
    private final Provider<com.garrorix.android.network.interceptor.AuthInterceptor> authInterceptorProvider;
    private final Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<List<Converter.Factory>> converterFactoriesProvider;
    /**
     * The Dns reaches createRetrofit unchanged; how it is attached to the client is decided there.
     */
    private final Provider<Dns> dnsProvider;
    private final Provider<com.google.gson.Gson> gsonProvider;
    private final Provider<com.garrorix.android.core.RequestInterceptor> requestInterceptorProvider;
    private final Provider<com.garrorix.android.session.SessionInterceptor> sessionInterceptorProvider;
    /**
     * Read on each build, so a provider that starts returning a different HttpUrl changes the
     * target of later builds only, never a Retrofit already made.
     */
    private final Provider<HttpUrl> urlProvider;

    /**
     * Parameter order differs from field order. Callers of this constructor and of create() must
     * pass url, dns, client, Gson, request interceptor, session interceptor, auth interceptor, converter
     * list, call adapter list.
     */
    public RetrofitFactory(Provider<HttpUrl> urlProvider, Provider<Dns> dnsProvider, Provider<OkHttpClient> clientProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<com.garrorix.android.core.RequestInterceptor> requestInterceptorProvider, Provider<com.garrorix.android.session.SessionInterceptor> sessionInterceptorProvider, Provider<com.garrorix.android.network.interceptor.AuthInterceptor> authInterceptorProvider, Provider<List<Converter.Factory>> converterFactoriesProvider, Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider) {
        // With assertions disabled, a null provider is stored here and fails only when
        // provideRetrofit() calls get() on it.
        assert urlProvider != null;
        this.urlProvider = urlProvider;
        assert dnsProvider != null;
        this.dnsProvider = dnsProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert requestInterceptorProvider != null;
        this.requestInterceptorProvider = requestInterceptorProvider;
        assert sessionInterceptorProvider != null;
        this.sessionInterceptorProvider = sessionInterceptorProvider;
        assert authInterceptorProvider != null;
        this.authInterceptorProvider = authInterceptorProvider;
        assert converterFactoriesProvider != null;
        this.converterFactoriesProvider = converterFactoriesProvider;
        assert callAdapterFactoriesProvider != null;
        this.callAdapterFactoriesProvider = callAdapterFactoriesProvider;
    }

    @Override
    public Object get() {
        return provideRetrofit();
    }

    public Retrofit provideRetrofit() {
        // All nine providers are called left to right before createRetrofit runs, so a provider
        // that throws stops the build before any Retrofit is made. A null result throws with the
        // Dagger message.
        return Preconditions.checkNotNull(ServiceModule.createRetrofit(this.urlProvider.get(), this.dnsProvider.get(), this.clientProvider.get(), this.gsonProvider.get(), this.requestInterceptorProvider.get(), this.sessionInterceptorProvider.get(), this.authInterceptorProvider.get(), this.converterFactoriesProvider.get(), this.callAdapterFactoriesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(Provider<HttpUrl> urlProvider, Provider<Dns> dnsProvider, Provider<OkHttpClient> clientProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<com.garrorix.android.core.RequestInterceptor> requestInterceptorProvider, Provider<com.garrorix.android.session.SessionInterceptor> sessionInterceptorProvider, Provider<com.garrorix.android.network.interceptor.AuthInterceptor> authInterceptorProvider, Provider<List<Converter.Factory>> converterFactoriesProvider, Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider) {
        return new RetrofitFactory(urlProvider, dnsProvider, clientProvider, gsonProvider, requestInterceptorProvider, sessionInterceptorProvider, authInterceptorProvider, converterFactoriesProvider, callAdapterFactoriesProvider);
    }
}
