package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.garrorix.highgarden.core.pay.PaymentClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a PaymentClient from a Context and a Retrofit via AppModule2.providePay.
 */
public final class PayFactory implements Factory {
    private final Provider<Context> contextProvider;

    private final Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        return providePay();
    }

    public PayFactory(Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
        // Asserts are skipped unless enabled, so null providers are not rejected here.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public PaymentClient providePay() {
        // Both providers are read on every call.
        return Preconditions.checkNotNull(AppModule2.providePaymentClient(contextProvider.get(), retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PaymentClient> create(Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
        return new PayFactory(contextProvider, retrofitProvider);
    }
}
