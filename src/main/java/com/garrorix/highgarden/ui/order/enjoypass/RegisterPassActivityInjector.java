/*
 * Injects a RegisterPassActivity by handing its three providers to the static helpers of
 * BaseActivityMembersInjector instead of setting fields itself. The providers are captured at
 * construction and injectMembers passes them on unchanged, so when and how often each one is
 * queried is up to those helpers.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RegisterPassActivityInjector implements MembersInjector<RegisterPassActivity> {
    private final Provider<SessionTracker> analyticsProvider;
    private final Provider<ApiContext> apiContextProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

    public RegisterPassActivityInjector(Provider<SessionTracker> analyticsProvider,
            Provider<ApiContext> apiContextProvider,
            Provider<EnjoyLinkRouter> enjoyLinkProvider) {
        // Assertions are checked only when enabled, so otherwise a null provider is passed on to
        // the base helpers.
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert apiContextProvider != null;
        this.apiContextProvider = apiContextProvider;
        assert enjoyLinkProvider != null;
        this.enjoyLinkProvider = enjoyLinkProvider;
    }

    public static MembersInjector<RegisterPassActivity> create(Provider<SessionTracker> analyticsProvider,
            Provider<ApiContext> apiContextProvider,
            Provider<EnjoyLinkRouter> enjoyLinkProvider) {
        return new RegisterPassActivityInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider);
    }

    @Override
    public void injectMembers(RegisterPassActivity instance) {
        // A null activity is rejected before any helper runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These are the same three base calls UserPassCodeActivityInjector makes, so change both
        // together. The ApiContext provider feeds injectApiContext.
        BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
        BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
        BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    }
}
