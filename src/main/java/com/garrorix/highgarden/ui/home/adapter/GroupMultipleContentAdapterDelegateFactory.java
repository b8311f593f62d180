/*
 * Creates GroupMultipleContentAdapterDelegate instances for Dagger. It stores a members injector
 * together with providers for a Context and an EnjoyLinkRouter. Each get() call pulls one value
 * from each provider and passes them to the constructor in that order. It then injects members
 * into the new delegate and returns it.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class GroupMultipleContentAdapterDelegateFactory implements Factory<GroupMultipleContentAdapterDelegate> {
    private final MembersInjector<GroupMultipleContentAdapterDelegate> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;

    public GroupMultipleContentAdapterDelegateFactory(MembersInjector<GroupMultipleContentAdapterDelegate> membersInjector, Provider<Context> contextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {
        // These checks depend on Java assertions being enabled at runtime. Without them, a null
        // argument is accepted here and only fails later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert enjoyLinkRouterProvider != null;
        this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
    }

    @Override
    public GroupMultipleContentAdapterDelegate get() {
        // Construction happens first and member injection second. Anything the delegate receives
        // through field injection cannot be used in its constructor. Each call returns a separate
        // object.
        return MembersInjectors.injectMembers(membersInjector, new GroupMultipleContentAdapterDelegate(
                contextProvider.get(),
                enjoyLinkRouterProvider.get()
        ));
    }

    /**
     * Static entry point that simply calls the constructor with the same arguments.
     */
    public static Factory<GroupMultipleContentAdapterDelegate> create(MembersInjector<GroupMultipleContentAdapterDelegate> membersInjector, Provider<Context> contextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {
        return new GroupMultipleContentAdapterDelegateFactory(membersInjector, contextProvider, enjoyLinkRouterProvider);
    }
}
