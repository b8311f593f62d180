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
 * Factory that builds an EnjoyLinkRouter from five providers through AppModule2.provideEnjoyLink.
 */
public final class EnjoyLinkFactory implements Factory {
    private final Provider<Context> contextProvider;

    private final Provider<UserSession> sessionProvider;

    private final Provider<SessionTracker> analyticsProvider;

    private final Provider<HybridManager> cacheProvider;

    private final Provider<Titan> titanProvider;

    @Override
    public Object get() {
        return provideEnjoyLink();
    }

    public EnjoyLinkFactory(Provider<Context> contextProvider, Provider<UserSession> sessionProvider, Provider<SessionTracker> analyticsProvider, Provider<HybridManager> cacheProvider, Provider<Titan> titanProvider) {
        // These asserts run only with assertions enabled; otherwise a null provider is stored and
        // throws when provideEnjoyLink reads it.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert titanProvider != null;
        this.titanProvider = titanProvider;
    }

    public EnjoyLinkRouter provideEnjoyLink() {
        // No result is cached: each call reads all five providers again and builds through
        // AppModule2.
        return Preconditions.checkNotNull(AppModule2.provideEnjoyLinkRouter(contextProvider.get(), sessionProvider.get(), analyticsProvider.get(), cacheProvider.get(), titanProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each create() call returns a new factory.
     */
    public static Factory<EnjoyLinkRouter> create(Provider<Context> contextProvider, Provider<UserSession> sessionProvider, Provider<SessionTracker> analyticsProvider, Provider<HybridManager> cacheProvider, Provider<Titan> titanProvider) {
        return new EnjoyLinkFactory(contextProvider, sessionProvider, analyticsProvider, cacheProvider, titanProvider);
    }
}
