/*
 * Supplies FaceLessTagProductAdapterDelegate objects to Dagger. The constructor keeps a members
 * injector and two providers. Every get() call asks the providers for a Context and an
 * EnjoyLinkRouter, builds a new delegate from them, and passes it to the members injector before
 * returning it.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FaceLessTagProductAdapterDelegateFactory implements Factory<FaceLessTagProductAdapterDelegate> {
    private final MembersInjector<FaceLessTagProductAdapterDelegate> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;

    public FaceLessTagProductAdapterDelegateFactory(MembersInjector<FaceLessTagProductAdapterDelegate> membersInjector, Provider<Context> contextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {
        // These asserts run only when Java assertions are enabled. When they are off, a null
        // provider is still stored, and the failure only shows up once get() calls that provider.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert enjoyLinkRouterProvider != null;
        this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
    }

    @Override
    public FaceLessTagProductAdapterDelegate get() {
        // The constructor arguments are resolved before member injection runs. Fields injected by
        // the members injector are therefore still unset while the delegate's constructor
        // executes.
        return MembersInjectors.injectMembers(membersInjector, new FaceLessTagProductAdapterDelegate(
                contextProvider.get(),
                enjoyLinkRouterProvider.get()
        ));
    }

    public static Factory<FaceLessTagProductAdapterDelegate> create(MembersInjector<FaceLessTagProductAdapterDelegate> membersInjector, Provider<Context> contextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {
        return new FaceLessTagProductAdapterDelegateFactory(membersInjector, contextProvider, enjoyLinkRouterProvider);
    }
}
