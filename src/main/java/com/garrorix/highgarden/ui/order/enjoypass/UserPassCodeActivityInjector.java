/*
 * Injects a UserPassCodeActivity in two stages. First the SessionTracker, ApiContext and
 * EnjoyLinkRouter providers go to the static helpers of BaseActivityMembersInjector. Then a
 * UserSession, an OrderService, an ErrorContext and a WeChat IWXAPI are pulled from their
 * providers and written straight into the activity's own fields. All seven providers are captured
 * once, by the constructor or create, and reused on every injectMembers call.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserPassCodeActivityInjector implements MembersInjector<UserPassCodeActivity> {
    private final Provider<SessionTracker> analyticsProvider;
    private final Provider<ApiContext> apiContextProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<OrderService> orderServiceProvider;
    private final Provider<ErrorContext> errorContextProvider;
    /**
     * Supplies the IWXAPI object from the Tencent WeChat SDK, which is stored in the activity's
     * wechatApi field.
     */
    private final Provider<com.tencent.mm.sdk.openapi.IWXAPI> weixinApiProvider;

    public UserPassCodeActivityInjector(Provider<SessionTracker> analyticsProvider,
            Provider<ApiContext> apiContextProvider,
            Provider<EnjoyLinkRouter> enjoyLinkProvider,
            Provider<UserSession> userSessionProvider,
            Provider<OrderService> orderServiceProvider,
            Provider<ErrorContext> errorContextProvider, Provider<com.tencent.mm.sdk.openapi.IWXAPI> weixinApiProvider) {
        // These asserts run only when assertions are enabled, so otherwise a null provider is
        // stored and fails later during injection.
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert apiContextProvider != null;
        this.apiContextProvider = apiContextProvider;
        assert enjoyLinkProvider != null;
        this.enjoyLinkProvider = enjoyLinkProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert orderServiceProvider != null;
        this.orderServiceProvider = orderServiceProvider;
        assert errorContextProvider != null;
        this.errorContextProvider = errorContextProvider;
        assert weixinApiProvider != null;
        this.weixinApiProvider = weixinApiProvider;
    }

    public static MembersInjector<UserPassCodeActivity> create(Provider<SessionTracker> analyticsProvider,
            Provider<ApiContext> apiContextProvider,
            Provider<EnjoyLinkRouter> enjoyLinkProvider,
            Provider<UserSession> userSessionProvider,
            Provider<OrderService> orderServiceProvider,
            Provider<ErrorContext> errorContextProvider, Provider<com.tencent.mm.sdk.openapi.IWXAPI> weixinApiProvider) {
        // create is equivalent to the constructor and takes its parameters in the same order.
        return new UserPassCodeActivityInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider, userSessionProvider, orderServiceProvider, errorContextProvider, weixinApiProvider);
    }

    @Override
    public void injectMembers(UserPassCodeActivity instance) {
        // A null activity throws before the base helpers or any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These are the same three base calls RegisterPassActivityInjector makes, so keep them in
        // step. The ApiContext provider feeds injectApiContext.
        BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
        BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
        BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
        // These lines run after the base helpers, so the base fields are already set when these
        // four fields are written. Each assignment queries its provider afresh on every injection.
        instance.userSession = userSessionProvider.get();
        instance.orderService = orderServiceProvider.get();
        instance.errorContext = errorContextProvider.get();
        instance.wechatApi = weixinApiProvider.get();
    }
}
