/*
 * Creates MultipleEntranceCollectionAdapterDelegate objects for dependency injection. Each get
 * call pulls a Context and an EnjoyLinkRouter from the two providers and passes them to the
 * delegate's constructor. It then runs the members injector on the result, so constructor
 * dependencies and injected members are both set before the delegate is returned.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MultipleEntranceCollectionAdapterDelegateFactory implements Factory<MultipleEntranceCollectionAdapterDelegate> {
    private final MembersInjector<MultipleEntranceCollectionAdapterDelegate> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkHandlerProvider;

    public MultipleEntranceCollectionAdapterDelegateFactory(MembersInjector<MultipleEntranceCollectionAdapterDelegate> membersInjector, Provider<Context> contextProvider, Provider<EnjoyLinkRouter> enjoyLinkHandlerProvider) {
        // These are assertions only. With assertions disabled, a null provider is kept and
        // surfaces as a NullPointerException on the first get call.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert enjoyLinkHandlerProvider != null;
        this.enjoyLinkHandlerProvider = enjoyLinkHandlerProvider;
    }

    @Override
    public MultipleEntranceCollectionAdapterDelegate get() {
        // There is no caching: every call returns a different delegate instance.
        return MembersInjectors.injectMembers(
                membersInjector, new MultipleEntranceCollectionAdapterDelegate(contextProvider.get(), enjoyLinkHandlerProvider.get()));
    }

    public static Factory<MultipleEntranceCollectionAdapterDelegate> create(MembersInjector<MultipleEntranceCollectionAdapterDelegate> membersInjector, Provider<Context> contextProvider, Provider<EnjoyLinkRouter> enjoyLinkHandlerProvider) {
        return new MultipleEntranceCollectionAdapterDelegateFactory(membersInjector, contextProvider, enjoyLinkHandlerProvider);
    }
}
