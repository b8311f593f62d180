/*
 * Builds an EnjoyLinkRouter from a context, a user session, a session tracker, a hybrid manager
 * and Titan by handing one value from each provider to the static
 * AppModule.provideEnjoyLinkRouter. The raw get() only forwards to provideEnjoyLinkRouter, which
 * resolves the providers left to right in that order and checks the result for null. The factory
 * holds nothing but the five providers, so whether callers share a router depends on AppModule and
 * on those providers.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.garrorix.android.core.titan.Titan;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.hybrid.HybridManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that builds an EnjoyLinkRouter from five providers through AppModule.provideEnjoyLinkRouter.
 */
public final class EnjoyLinkRouterFactory implements Factory {
    /**
     * All five provider fields are final and set once in the constructor, so a factory instance
     * never changes its inputs.
     */
    private final Provider<Context> contextProvider;

    private final Provider<UserSession> sessionProvider;

    /**
     * Third argument to AppModule.provideEnjoyLinkRouter, read between the session and the hybrid
     * manager.
     */
    private final Provider<SessionTracker> analyticsProvider;

    private final Provider<HybridManager> hybridManagerProvider;

    private final Provider<Titan> titanProvider;

    @Override
    public Object get() {
        // Returns Object because the class implements the raw Factory type; callers that need the
        // typed value can call provideEnjoyLinkRouter directly.
        return provideEnjoyLinkRouter();
    }

    public EnjoyLinkRouterFactory(Provider<Context> contextProvider, Provider<UserSession> sessionProvider, Provider<SessionTracker> analyticsProvider, Provider<HybridManager> hybridManagerProvider, Provider<Titan> titanProvider) {
        // These asserts run only with assertions enabled; otherwise a null provider is stored and
        // throws when provideEnjoyLinkRouter reads it.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert hybridManagerProvider != null;
        this.hybridManagerProvider = hybridManagerProvider;
        assert titanProvider != null;
        this.titanProvider = titanProvider;
    }

    public EnjoyLinkRouter provideEnjoyLinkRouter() {
        // No result is cached: each call reads all five providers again and builds through
        // AppModule.
        return Preconditions.checkNotNull(AppModule.provideEnjoyLinkRouter(contextProvider.get(), sessionProvider.get(), analyticsProvider.get(), hybridManagerProvider.get(), titanProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each create() call returns a new factory.
     */
    public static Factory<EnjoyLinkRouter> create(Provider<Context> contextProvider, Provider<UserSession> sessionProvider, Provider<SessionTracker> analyticsProvider, Provider<HybridManager> hybridManagerProvider, Provider<Titan> titanProvider) {
        // The raw class is returned as Factory<EnjoyLinkRouter> by unchecked conversion.
        return new EnjoyLinkRouterFactory(contextProvider, sessionProvider, analyticsProvider, hybridManagerProvider, titanProvider);
    }
}
