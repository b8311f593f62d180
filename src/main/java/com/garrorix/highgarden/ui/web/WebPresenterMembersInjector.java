/*
 * Fills WebPresenter's package-visible dependency fields from nine providers. The constructor, or
 * create, stores the providers, and injectMembers then writes one value per field into a given
 * presenter. Every dependency except the bridge is fetched from its provider at injection time;
 * the bridge is wrapped so it is fetched on first use. Some field names differ from their
 * providers: analytics comes from the SessionTracker provider and config from the ApiContext
 * provider.
 */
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
    private final Provider<ShareManager> shareManagerProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<PaymentClient> payHandlerProvider;
    private final Provider<Toaster> toasterProvider;
    private final Provider<SessionTracker> analyticsProvider;
    private final Provider<ConfigStore> configStoreProvider;
    private final Provider<ApiContext> apiContextProvider;

    public WebPresenterMembersInjector(Provider<JsBridge> jsBridgeProvider,
                                       Provider<ShareManager> shareManagerProvider,
                                       Provider<EnjoyLinkRouter> enjoyLinkRouterProvider,
                                       Provider<UserSession> userSessionProvider,
                                       Provider<PaymentClient> payHandlerProvider,
                                       Provider<Toaster> toasterProvider,
                                       Provider<SessionTracker> analyticsProvider,
                                       Provider<ConfigStore> configStoreProvider,
                                       Provider<ApiContext> apiContextProvider) {
        // These checks run only when assertions are enabled. Otherwise a null provider is stored
        // as it is and fails later, in injectMembers.
        assert jsBridgeProvider != null;
        this.jsBridgeProvider = jsBridgeProvider;
        assert shareManagerProvider != null;
        this.shareManagerProvider = shareManagerProvider;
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
        assert configStoreProvider != null;
        this.configStoreProvider = configStoreProvider;
        assert apiContextProvider != null;
        this.apiContextProvider = apiContextProvider;
    }

    /**
     * A static factory that takes the same arguments, in the same order, as the constructor.
     */
    public static MembersInjector<WebPresenter> create(
            Provider<JsBridge> jsBridgeProvider,
            Provider<ShareManager> shareManagerProvider,
            Provider<EnjoyLinkRouter> enjoyLinkRouterProvider,
            Provider<UserSession> userSessionProvider,
            Provider<PaymentClient> payHandlerProvider,
            Provider<Toaster> toasterProvider,
            Provider<SessionTracker> analyticsProvider,
            Provider<ConfigStore> configStoreProvider,
            Provider<ApiContext> apiContextProvider) {
        return new WebPresenterMembersInjector(
                jsBridgeProvider,
                shareManagerProvider,
                enjoyLinkRouterProvider,
                userSessionProvider,
                payHandlerProvider,
                toasterProvider,
                analyticsProvider,
                configStoreProvider,
                apiContextProvider);
    }

    @Override
    public void injectMembers(WebPresenter instance) {
        // A null presenter is rejected with an explicit NullPointerException before any provider
        // is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // DoubleCheck.lazy defers the provider call until the first get() and then returns that
        // same instance on every later get(). Because each injection creates a new Lazy, each
        // presenter caches its own bridge.
        instance.jsBridge = dagger.internal.DoubleCheck.lazy(jsBridgeProvider);
        // The other dependencies are taken from their providers right now, in this order. Whether
        // each one is a new or a shared instance depends on how its provider is bound.
        instance.shareManager = shareManagerProvider.get();
        instance.enjoyLinkRouter = enjoyLinkRouterProvider.get();
        instance.userSession = userSessionProvider.get();
        instance.payHandler = payHandlerProvider.get();
        instance.toaster = toasterProvider.get();
        instance.analytics = analyticsProvider.get();
        instance.configStore = configStoreProvider.get();
        instance.config = apiContextProvider.get();
    }
}
