/*
 * Supplies an OkHttpClient by passing a Context and a UserAgentInterceptor, fetched from their
 * providers, to HighgardenModule.provideOkHttpClient.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.garrorix.android.network.interceptor.UserAgentInterceptor;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class OkHttpClientFactory implements dagger.internal.Factory {
    private final HighgardenModule module;
    private final Provider<Context> context;
    private final Provider<UserAgentInterceptor> userAgentInterceptor;

    @Override
    public Object get() {
        return provideOkHttpClient();
    }

    /**
     * The asserts only guard against null providers when assertions are enabled.
     */
    public OkHttpClientFactory(HighgardenModule module, Provider<Context> context, Provider<UserAgentInterceptor> userAgentInterceptor) {
        assert module != null;
        this.module = module;
        assert context != null;
        this.context = context;
        assert userAgentInterceptor != null;
        this.userAgentInterceptor = userAgentInterceptor;
    }

    public OkHttpClient provideOkHttpClient() {
        // Each call reaches buildOkHttpClient, which constructs a new client and a new Cache over
        // the same http cache directory. Callers therefore get a distinct client per get().
        return dagger.internal.Preconditions.checkNotNull(module.provideOkHttpClient(context.get(), userAgentInterceptor.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<OkHttpClient> create(HighgardenModule module, Provider<Context> context, Provider<UserAgentInterceptor> userAgentInterceptor) {
        return new OkHttpClientFactory(module, context, userAgentInterceptor);
    }
}
