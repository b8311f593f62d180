/*
 * Supplies a LocalManListActivity with its session tracker, API context and link router by passing
 * each stored provider to the base activity's injection helpers, so the base class's field setup
 * is shared rather than repeated. The providers are captured once at construction and used each
 * time injectMembers runs.
 */
package com.garrorix.highgarden.ui.content.loacalman.list;

import dagger.MembersInjector;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class LocalManListActivityMembersInjector implements MembersInjector<LocalManListActivity> {
    private final Provider<SessionTracker> analyticsProvider;
    private final Provider<ApiContext> apiContextProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

    public LocalManListActivityMembersInjector(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider) {  
        // These null checks are Java assertions, which run only when assertions are enabled;
        // without them a null provider is stored as is.
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert apiContextProvider != null;
        this.apiContextProvider = apiContextProvider;
        assert enjoyLinkProvider != null;
        this.enjoyLinkProvider = enjoyLinkProvider;
    }

    /**
     * Static factory equal to calling the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<LocalManListActivity> create(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider) {
        return new LocalManListActivityMembersInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider);
    }

    @Override
    public void injectMembers(LocalManListActivity instance) {
        // A null target fails at once with this message, before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
        BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
        BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    }
}
