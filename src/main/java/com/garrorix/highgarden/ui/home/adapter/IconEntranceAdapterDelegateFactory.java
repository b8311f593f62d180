/*
 * Supplies IconEntranceAdapterDelegate objects for Dagger. Using the stored providers, each get()
 * fetches a Context and an EnjoyLinkRouter, constructs a new delegate from them, and runs the
 * members injector on it before returning it.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class IconEntranceAdapterDelegateFactory implements Factory<IconEntranceAdapterDelegate> {
    private final MembersInjector<IconEntranceAdapterDelegate> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;

    public IconEntranceAdapterDelegateFactory(MembersInjector<IconEntranceAdapterDelegate> membersInjector, Provider<Context> contextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {
        // These null checks are Java assertions and run only when assertions are enabled. If they
        // are off, a null provider passes and fails later when get() uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert enjoyLinkRouterProvider != null;
        this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
    }

    @Override
    public IconEntranceAdapterDelegate get() {
        // Member injection happens after construction, so injected fields are unavailable inside
        // the constructor. The providers are read again on each call.
        return MembersInjectors.injectMembers(membersInjector, new IconEntranceAdapterDelegate(
                contextProvider.get(),
                enjoyLinkRouterProvider.get()
        ));
    }

    public static Factory<IconEntranceAdapterDelegate> create(MembersInjector<IconEntranceAdapterDelegate> membersInjector, Provider<Context> contextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {
        return new IconEntranceAdapterDelegateFactory(membersInjector, contextProvider, enjoyLinkRouterProvider);
    }
}
