package com.garrorix.highgarden.ui.web;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.garrorix.android.core.api.JsBridge;
import com.garrorix.android.core.ConfigStore;
import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.pay.PaymentClient;
import com.garrorix.highgarden.core.share.ShareManager;

public final class WebPresenterMembersInjector implements MembersInjector<WebPresenter> {
    private final Provider<JsBridge> jsBridgeProvider;
    private final Provider<ShareManager> webHelperProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<PaymentClient> payHandlerProvider;
    private final Provider<Toaster> toasterProvider;
    private final Provider<SessionTracker> analyticsProvider;
    private final Provider<ConfigStore> navigatorProvider;
    private final Provider<ApiContext> configProvider;

    public WebPresenterMembersInjector(Provider<JsBridge> jsBridgeProvider,
                                       Provider<ShareManager> webHelperProvider,
                                       Provider<EnjoyLinkRouter> enjoyLinkRouterProvider,
                                       Provider<UserSession> userSessionProvider,
                                       Provider<PaymentClient> payHandlerProvider,
                                       Provider<Toaster> toasterProvider,
                                       Provider<SessionTracker> analyticsProvider,
                                       Provider<ConfigStore> navigatorProvider,
                                       Provider<ApiContext> configProvider) {
        assert jsBridgeProvider != null;
        this.jsBridgeProvider = jsBridgeProvider;
        assert webHelperProvider != null;
        this.webHelperProvider = webHelperProvider;
        assert enjoyLinkRouterProvider != null;
        this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert payHandlerProvider != null;
        this.payHandlerProvider = payHandlerProvider;
        assert toasterProvider != null;
        this.toasterProvider = toasterProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    public static MembersInjector<WebPresenter> create(
            Provider<JsBridge> jsBridgeProvider,
            Provider<ShareManager> webHelperProvider,
            Provider<EnjoyLinkRouter> enjoyLinkRouterProvider,
            Provider<UserSession> userSessionProvider,
            Provider<PaymentClient> payHandlerProvider,
            Provider<Toaster> toasterProvider,
            Provider<SessionTracker> analyticsProvider,
            Provider<ConfigStore> navigatorProvider,
            Provider<ApiContext> configProvider) {
        return new WebPresenterMembersInjector(
                jsBridgeProvider,
                webHelperProvider,
                enjoyLinkRouterProvider,
                userSessionProvider,
                payHandlerProvider,
                toasterProvider,
                analyticsProvider,
                navigatorProvider,
                configProvider);
    }

    @Override
    public void injectMembers(WebPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.jsBridge = dagger.internal.DoubleCheck.lazy(jsBridgeProvider);
        instance.webHelper = webHelperProvider.get();
        instance.enjoyLinkRouter = enjoyLinkRouterProvider.get();
        instance.userSession = userSessionProvider.get();
        instance.payHandler = payHandlerProvider.get();
        instance.toaster = toasterProvider.get();
        instance.analytics = analyticsProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.config = configProvider.get();
    }
}
