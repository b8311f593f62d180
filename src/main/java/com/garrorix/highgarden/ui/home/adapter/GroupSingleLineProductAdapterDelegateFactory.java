/*
 * Dagger factory for GroupSingleLineProductAdapterDelegate. get constructs a delegate with a
 * router taken from the provider, then passes it through MembersInjectors.injectMembers so field
 * injection runs before the instance is returned. create is the static way to build this factory.
 */
package com.garrorix.highgarden.ui.home.adapter;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds GroupSingleLineProductAdapterDelegate from its router provider, then applies members
 * injection to the new instance.
 */
public final class GroupSingleLineProductAdapterDelegateFactory implements Factory<GroupSingleLineProductAdapterDelegate> {
    private final MembersInjector<GroupSingleLineProductAdapterDelegate> membersInjector;
    private final Provider<EnjoyLinkRouter> enjoyLinkHandlerProvider;

    public GroupSingleLineProductAdapterDelegateFactory(MembersInjector<GroupSingleLineProductAdapterDelegate> membersInjector, Provider<EnjoyLinkRouter> enjoyLinkHandlerProvider) {
        // These checks are asserts, so they only run when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert enjoyLinkHandlerProvider != null;
        this.enjoyLinkHandlerProvider = enjoyLinkHandlerProvider;
    }

    @Override
    public GroupSingleLineProductAdapterDelegate get() {
        // Each get() pulls a router and returns a new delegate. Instances are not shared.
        return MembersInjectors.injectMembers(
                membersInjector, new GroupSingleLineProductAdapterDelegate(enjoyLinkHandlerProvider.get()));
    }

    /**
     * Same as calling the constructor, but the return type is the Factory interface.
     */
    public static Factory<GroupSingleLineProductAdapterDelegate> create(MembersInjector<GroupSingleLineProductAdapterDelegate> membersInjector, Provider<EnjoyLinkRouter> enjoyLinkHandlerProvider) {
        return new GroupSingleLineProductAdapterDelegateFactory(membersInjector, enjoyLinkHandlerProvider);
    }
}
