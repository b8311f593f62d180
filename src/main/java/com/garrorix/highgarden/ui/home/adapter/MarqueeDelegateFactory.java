/*
 * Dependency-injection factory for MarqueeDelegate. Each get call obtains a Context and an
 * EnjoyLinkRouter from their providers and constructs a new delegate with them. It then lets the
 * members injector fill any injected members of that delegate before handing it back. The static
 * create method is a plain shorthand for the constructor.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MarqueeDelegateFactory implements Factory<MarqueeDelegate> {
    private final MembersInjector<MarqueeDelegate> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkHandlerProvider;

    public MarqueeDelegateFactory(MembersInjector<MarqueeDelegate> membersInjector,
                                  Provider<Context> contextProvider,
                                  Provider<EnjoyLinkRouter> enjoyLinkHandlerProvider) {
        // The null checks here are Java assertions, so they run only when assertions are enabled
        // at runtime.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert enjoyLinkHandlerProvider != null;
        this.enjoyLinkHandlerProvider = enjoyLinkHandlerProvider;
    }

    @Override
    public MarqueeDelegate get() {
        // Both providers are asked on every call, in constructor-argument order: the context
        // first, then the router.
        return MembersInjectors.injectMembers(
                membersInjector, new MarqueeDelegate(contextProvider.get(), enjoyLinkHandlerProvider.get()));
    }

    public static Factory<MarqueeDelegate> create(MembersInjector<MarqueeDelegate> membersInjector,
                                                  Provider<Context> contextProvider,
                                                  Provider<EnjoyLinkRouter> enjoyLinkHandlerProvider) {
        return new MarqueeDelegateFactory(membersInjector, contextProvider, enjoyLinkHandlerProvider);
    }
}
