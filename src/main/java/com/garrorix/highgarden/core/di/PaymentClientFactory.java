/*
 * Adapts the static AppModule.providePaymentClient to Dagger's raw Factory type. get() forwards to
 * providePaymentClient, which reads the Context provider and then the Retrofit provider and
 * rejects a null client with a NullPointerException.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.garrorix.highgarden.core.pay.PaymentClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a PaymentClient from a Context and a Retrofit via AppModule.providePaymentClient.
 */
public final class PaymentClientFactory implements Factory {
    private final Provider<Context> contextProvider;

    /**
     * The same Retrofit type also feeds ErrorContextProvider and PushServiceProvider in this
     * package.
     */
    private final Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        // The Object return comes from implementing the raw Factory type; the typed method is
        // providePaymentClient.
        return providePaymentClient();
    }

    public PaymentClientFactory(Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
        // Asserts are skipped unless enabled, so null providers are not rejected here.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public PaymentClient providePaymentClient() {
        // Both providers are read on every call.
        return Preconditions.checkNotNull(AppModule.providePaymentClient(contextProvider.get(), retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PaymentClient> create(Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
        // Builds a new factory on each call and returns it through an unchecked conversion.
        return new PaymentClientFactory(contextProvider, retrofitProvider);
    }
}
