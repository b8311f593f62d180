/*
 * Dagger factory for GridEntranceAdapter. It holds a members injector plus Context and
 * EnjoyLinkRouter providers. On each get() it reads both providers, constructs a new adapter, and
 * runs member injection on it, so callers receive a fully injected instance.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class GridEntranceAdapterFactory implements Factory<GridEntranceAdapter> {
    private final MembersInjector<GridEntranceAdapter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;

    public GridEntranceAdapterFactory(MembersInjector<GridEntranceAdapter> membersInjector, Provider<Context> contextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {
        // The null checks are Java asserts and are skipped unless assertions are enabled. In that
        // case a null provider is only noticed inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert enjoyLinkRouterProvider != null;
        this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
    }

    @Override
    public GridEntranceAdapter get() {
        // The providers are queried again on every call, and no adapter is cached. Whether two
        // adapters end up sharing the same Context or router depends only on what the providers
        // return.
        return MembersInjectors.injectMembers(membersInjector, new GridEntranceAdapter(
                contextProvider.get(),
                enjoyLinkRouterProvider.get()
        ));
    }

    public static Factory<GridEntranceAdapter> create(MembersInjector<GridEntranceAdapter> membersInjector, Provider<Context> contextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {
        return new GridEntranceAdapterFactory(membersInjector, contextProvider, enjoyLinkRouterProvider);
    }
}
