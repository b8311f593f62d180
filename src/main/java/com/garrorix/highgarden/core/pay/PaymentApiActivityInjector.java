package com.garrorix.highgarden.core.pay;

import com.garrorix.android.network.ServerConfig.Environment;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;

/**
 * Fills the four injected fields of a PaymentApiActivity from the providers given at construction.
 */
public final class PaymentApiActivityInjector implements dagger.MembersInjector<PaymentApiActivity> {
    private final javax.inject.Provider<PaymentClient> channelsProvider;
    private final javax.inject.Provider<com.tencent.mm.sdk.openapi.IWXAPI> wxApiProvider;
    private final javax.inject.Provider<ErrorContext> dataProvider;
    private final javax.inject.Provider<Environment> busProvider;

    public PaymentApiActivityInjector(javax.inject.Provider<PaymentClient> channelsProvider,
                                      javax.inject.Provider<com.tencent.mm.sdk.openapi.IWXAPI> wxApiProvider,
                                      javax.inject.Provider<ErrorContext> dataProvider,
                                      javax.inject.Provider<Environment> busProvider) {
        // Null providers are caught here only when assertions are enabled; otherwise the first
        // injection fails instead.
        assert channelsProvider != null;
        this.channelsProvider = channelsProvider;
        assert wxApiProvider != null;
        this.wxApiProvider = wxApiProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    public static dagger.MembersInjector<PaymentApiActivity> create(
            javax.inject.Provider<PaymentClient> channelsProvider,
            javax.inject.Provider<com.tencent.mm.sdk.openapi.IWXAPI> wxApiProvider,
            javax.inject.Provider<ErrorContext> dataProvider,
            javax.inject.Provider<Environment> busProvider) {
        return new PaymentApiActivityInjector(channelsProvider, wxApiProvider, dataProvider, busProvider);
    }

    @Override
    public void injectMembers(PaymentApiActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every injection asks each provider again. Field names differ from provider names, so
        // match them by type: channels to paymentClient, data to errorRetryPolicy, bus to
        // channelContext.
        instance.paymentClient = channelsProvider.get();
        instance.wxApi = wxApiProvider.get();
        instance.errorRetryPolicy = dataProvider.get();
        instance.channelContext = busProvider.get();
    }
}
