/*
 * Dagger members injector that fills four PaymentApiActivity fields (payment client, WeChat API,
 * error context and environment) from providers. The providers are fixed when the injector is
 * built, through the constructor or the static create factory. injectMembers needs a non-null
 * activity and pulls a value from each provider at the moment it runs.
 */
package com.garrorix.highgarden.core.pay;

import com.garrorix.android.network.ServerConfig.Environment;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;

public final class PaymentApiActivityInjector implements dagger.MembersInjector<PaymentApiActivity> {
    private final javax.inject.Provider<PaymentClient> paymentClientProvider;
    private final javax.inject.Provider<com.tencent.mm.sdk.openapi.IWXAPI> wxApiProvider;
    private final javax.inject.Provider<ErrorContext> errorContextProvider;
    private final javax.inject.Provider<Environment> environmentProvider;

    public PaymentApiActivityInjector(javax.inject.Provider<PaymentClient> paymentClientProvider,
                                      javax.inject.Provider<com.tencent.mm.sdk.openapi.IWXAPI> wxApiProvider,
                                      javax.inject.Provider<ErrorContext> errorContextProvider,
                                      javax.inject.Provider<Environment> environmentProvider) {
        // These null checks are Java asserts, so they only run when assertions are enabled;
        // otherwise a null provider is stored and fails with NullPointerException once
        // injectMembers calls get on it.
        assert paymentClientProvider != null;
        this.paymentClientProvider = paymentClientProvider;
        assert wxApiProvider != null;
        this.wxApiProvider = wxApiProvider;
        assert errorContextProvider != null;
        this.errorContextProvider = errorContextProvider;
        assert environmentProvider != null;
        this.environmentProvider = environmentProvider;
    }

    public static dagger.MembersInjector<PaymentApiActivity> create(
            javax.inject.Provider<PaymentClient> paymentClientProvider,
            javax.inject.Provider<com.tencent.mm.sdk.openapi.IWXAPI> wxApiProvider,
            javax.inject.Provider<ErrorContext> errorContextProvider,
            javax.inject.Provider<Environment> environmentProvider) {
        return new PaymentApiActivityInjector(paymentClientProvider, wxApiProvider, errorContextProvider, environmentProvider);
    }

    @Override
    public void injectMembers(PaymentApiActivity instance) {
        // A null instance is rejected up front with a clear message instead of failing on the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every injection asks each provider again.
        instance.paymentClient = paymentClientProvider.get();
        instance.wxApi = wxApiProvider.get();
        // The ErrorContext from the provider is stored in the field named errorRetryPolicy.
        instance.errorRetryPolicy = errorContextProvider.get();
        instance.environment = environmentProvider.get();
    }
}
