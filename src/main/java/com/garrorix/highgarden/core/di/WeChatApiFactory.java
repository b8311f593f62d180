package com.garrorix.highgarden.core.di;

import android.content.Context;

import b.a.c_2;
import b.a.f_2;

import javax.a.a_2;

/**
 * Builds the com.tencent.mm.sdk.g.a_2 value from a Context via AppModule2.provideWeChatApi.
 */
public final class WeChatApiFactory implements c_2 {
    private final a_2<Context> contextProvider;

    @Override
    public Object b() {
        return provideWeChatApi();
    }

    public WeChatApiFactory(a_2<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public com.tencent.mm.sdk.g.a_2 provideWeChatApi() {
        // The Context provider is read on each call; no result is kept.
        return f_2.a(AppModule2.provideWeChatApi(contextProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static c_2<com.tencent.mm.sdk.g.a_2> create(a_2<Context> contextProvider) {
        return new WeChatApiFactory(contextProvider);
    }
}
