package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.garrorix.android.core.titan.Titan;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.hybrid.HybridManager;

import b.a.c_2;
import b.a.f_2;

import javax.a.a_2;

/**
 * Factory that builds an EnjoyLinkRouter from five providers through AppModule2.provideEnjoyLink.
 */
public final class EnjoyLinkFactory implements c_2 {
    private final a_2<Context> contextProvider;

    private final a_2<UserSession> sessionProvider;

    private final a_2<SessionTracker> analyticsProvider;

    private final a_2<HybridManager> cacheProvider;

    private final a_2<Titan> titanProvider;

    @Override
    public Object b() {
        return provideEnjoyLink();
    }

    public EnjoyLinkFactory(a_2<Context> contextProvider, a_2<UserSession> sessionProvider, a_2<SessionTracker> analyticsProvider, a_2<HybridManager> cacheProvider, a_2<Titan> titanProvider) {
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
        return f_2.a(AppModule2.provideEnjoyLink(contextProvider.b(), sessionProvider.b(), analyticsProvider.b(), cacheProvider.b(), titanProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each create() call returns a new factory.
     */
    public static c_2<EnjoyLinkRouter> create(a_2<Context> contextProvider, a_2<UserSession> sessionProvider, a_2<SessionTracker> analyticsProvider, a_2<HybridManager> cacheProvider, a_2<Titan> titanProvider) {
        return new EnjoyLinkFactory(contextProvider, sessionProvider, analyticsProvider, cacheProvider, titanProvider);
    }
}
