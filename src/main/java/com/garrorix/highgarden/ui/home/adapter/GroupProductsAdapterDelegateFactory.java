/*
 * Builds GroupProductsAdapterDelegate instances for dependency injection. get asks the router
 * provider for an EnjoyLinkRouter and passes it to the constructor. It then runs the members
 * injector on the new object before returning it.
 */
package com.garrorix.highgarden.ui.home.adapter;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class GroupProductsAdapterDelegateFactory implements Factory<GroupProductsAdapterDelegate> {
    private final MembersInjector<GroupProductsAdapterDelegate> membersInjector;
    private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;

    public GroupProductsAdapterDelegateFactory(MembersInjector<GroupProductsAdapterDelegate> membersInjector, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {
        // These checks are Java assertions and run only when assertions are enabled. Otherwise a
        // null argument is stored here and fails later, in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert enjoyLinkRouterProvider != null;
        this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
    }

    @Override
    public GroupProductsAdapterDelegate get() {
        // Each call builds a fresh delegate. Whether the router is shared between delegates
        // depends on the provider.
        return MembersInjectors.injectMembers(membersInjector, new GroupProductsAdapterDelegate(
                enjoyLinkRouterProvider.get()
        ));
    }

    public static Factory<GroupProductsAdapterDelegate> create(MembersInjector<GroupProductsAdapterDelegate> membersInjector, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {
        return new GroupProductsAdapterDelegateFactory(membersInjector, enjoyLinkRouterProvider);
    }
}
