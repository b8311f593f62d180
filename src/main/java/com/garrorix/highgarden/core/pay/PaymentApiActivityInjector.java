package com.garrorix.highgarden.core.pay;

import com.garrorix.android.network.ServerConfig.Environment2;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;

/**
 * Fills the four injected fields of a PaymentApiActivity from the providers given at construction.
 */
public final class PaymentApiActivityInjector implements b.b_2<PaymentApiActivity> {
    private final javax.a.a_2<PaymentClient> channelsProvider;
    private final javax.a.a_2<com.tencent.mm.sdk.g.a_2> wxApiProvider;
    private final javax.a.a_2<ErrorContext> dataProvider;
    private final javax.a.a_2<Environment2> busProvider;

    public PaymentApiActivityInjector(javax.a.a_2<PaymentClient> channelsProvider,
                                      javax.a.a_2<com.tencent.mm.sdk.g.a_2> wxApiProvider,
                                      javax.a.a_2<ErrorContext> dataProvider,
                                      javax.a.a_2<Environment2> busProvider) {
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

    public static b.b_2<PaymentApiActivity> create(
            javax.a.a_2<PaymentClient> channelsProvider,
            javax.a.a_2<com.tencent.mm.sdk.g.a_2> wxApiProvider,
            javax.a.a_2<ErrorContext> dataProvider,
            javax.a.a_2<Environment2> busProvider) {
        return new PaymentApiActivityInjector(channelsProvider, wxApiProvider, dataProvider, busProvider);
    }

    @Override
    public void a(PaymentApiActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every injection asks each provider again. Field names differ from provider names, so
        // match them by type: channels to paymentClient, data to errorRetryPolicy, bus to
        // channelContext.
        instance.paymentClient = channelsProvider.b();
        instance.wxApi = wxApiProvider.b();
        instance.errorRetryPolicy = dataProvider.b();
        instance.channelContext = busProvider.b();
    }
}
