package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.garrorix.highgarden.core.pay.PaymentClient;

import b.a.c_2;
import b.a.f_2;

import javax.a.a_2;

import retrofit2.Retrofit;

/**
 * Builds a PaymentClient from a Context and a Retrofit via AppModule2.providePay.
 */
public final class PayFactory implements c_2 {
    private final a_2<Context> contextProvider;

    private final a_2<Retrofit> retrofitProvider;

    @Override
    public Object b() {
        return providePay();
    }

    public PayFactory(a_2<Context> contextProvider, a_2<Retrofit> retrofitProvider) {
        // Asserts are skipped unless enabled, so null providers are not rejected here.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public PaymentClient providePay() {
        // Both providers are read on every call.
        return f_2.a(AppModule2.providePay(contextProvider.b(), retrofitProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static c_2<PaymentClient> create(a_2<Context> contextProvider, a_2<Retrofit> retrofitProvider) {
        return new PayFactory(contextProvider, retrofitProvider);
    }
}
