/*
 * Supplies an okhttp3 Dns by passing a Context and a Titan, fetched from their providers, to
 * HighgardenModule.provideDns.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.garrorix.android.core.titan.Titan;

import okhttp3.Dns;

import javax.inject.Provider;

public final class DnsFactory implements dagger.internal.Factory {
    private final HighgardenModule module;
    private final Provider<Context> context;
    private final Provider<Titan> titan;

    @Override
    public Object get() {
        return provideDns();
    }

    public DnsFactory(HighgardenModule module, Provider<Context> context, Provider<Titan> titan) {
        assert module != null;
        this.module = module;
        assert context != null;
        this.context = context;
        assert titan != null;
        this.titan = titan;
    }

    public Dns provideDns() {
        // Each call runs provideDns again, which builds a new HttpDns and a new HttpDnsResolver.
        // So every instance returned here starts with its use_http_dns flag unset.
        return dagger.internal.Preconditions.checkNotNull(module.provideDns(context.get(), titan.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<Dns> create(HighgardenModule module, Provider<Context> context, Provider<Titan> titan) {
        return new DnsFactory(module, context, titan);
    }
}
