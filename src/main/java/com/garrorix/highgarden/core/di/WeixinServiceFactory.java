/*
 * Supplies the WeixinService proxy by passing an OkHttpClient and the converter and call-adapter
 * factory lists, fetched from their providers on every get(), to
 * RetrofitServices.createWeixinService.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.sns.WeixinService;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

import javax.inject.Provider;

public final class WeixinServiceFactory implements dagger.internal.Factory {
    private final RetrofitServices module;
    private final Provider<OkHttpClient> client;
    private final Provider<List<Converter.Factory>> converters;
    private final Provider<List<CallAdapter.Factory>> adapters;

    @Override
    public Object get() {
        return provideWeixinService();
    }

    /**
     * The asserts check each argument only when assertions are enabled.
     */
    public WeixinServiceFactory(RetrofitServices module, Provider<OkHttpClient> client, Provider<List<Converter.Factory>> converters, Provider<List<CallAdapter.Factory>> adapters) {
        assert module != null;
        this.module = module;
        assert client != null;
        this.client = client;
        assert converters != null;
        this.converters = converters;
        assert adapters != null;
        this.adapters = adapters;
    }

    public WeixinService provideWeixinService() {
        // Each call builds a new Retrofit and proxy against the Weixin base URL. A null result
        // throws NullPointerException with the message shown.
        return dagger.internal.Preconditions.checkNotNull(module.createWeixinService(client.get(), converters.get(), adapters.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point taking the same arguments as the constructor, typed as
     * Factory<WeixinService>.
     */
    public static dagger.internal.Factory<WeixinService> create(RetrofitServices module, Provider<OkHttpClient> client, Provider<List<Converter.Factory>> converters, Provider<List<CallAdapter.Factory>> adapters) {
        return new WeixinServiceFactory(module, client, converters, adapters);
    }
}
