/*
 * Dagger factory that gets a Context from its provider on each get and passes it to
 * AppModule.provideWeChatApi, returning the result unchanged unless it is null, in which case
 * Dagger's check throws.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the com.tencent.mm.sdk.openapi.IWXAPI value from a Context via AppModule.provideWeChatApi.
 */
public final class WeChatApiFactory implements Factory {
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return provideWeChatApi();
    }

    public WeChatApiFactory(Provider<Context> contextProvider) {
        // Enforced only with assertions enabled; otherwise a null provider fails at the first
        // provideWeChatApi call.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public com.tencent.mm.sdk.openapi.IWXAPI provideWeChatApi() {
        return Preconditions.checkNotNull(AppModule.provideWeChatApi(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<com.tencent.mm.sdk.openapi.IWXAPI> create(Provider<Context> contextProvider) {
        return new WeChatApiFactory(contextProvider);
    }
}
