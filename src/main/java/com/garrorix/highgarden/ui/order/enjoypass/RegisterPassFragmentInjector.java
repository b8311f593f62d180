/*
 * Dagger members injector for RegisterPassFragment. On each injectMembers call it pulls a
 * presenter, a Toaster, an EnjoyLinkRouter and an Otto Bus from four providers and writes them
 * into the fragment's package-visible fields. The providers are fixed at construction, through the
 * constructor or the static create.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RegisterPassFragmentInjector implements MembersInjector<RegisterPassFragment> {
    private final Provider<RegisterPassPresenter> presenterProvider;
    private final Provider<Toaster> toasterProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;
    private final Provider<com.squareup.otto.Bus> eventBusProvider;

    public RegisterPassFragmentInjector(Provider<RegisterPassPresenter> presenterProvider,
            Provider<Toaster> toasterProvider,
            Provider<EnjoyLinkRouter> enjoyLinkRouterProvider,
            Provider<com.squareup.otto.Bus> eventBusProvider) {
        // These asserts run only with assertions enabled; otherwise a null provider surfaces as a
        // NullPointerException from get() in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert toasterProvider != null;
        this.toasterProvider = toasterProvider;
        assert enjoyLinkRouterProvider != null;
        this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<RegisterPassFragment> create(Provider<RegisterPassPresenter> presenterProvider,
            Provider<Toaster> toasterProvider,
            Provider<EnjoyLinkRouter> enjoyLinkRouterProvider,
            Provider<com.squareup.otto.Bus> eventBusProvider) {
        return new RegisterPassFragmentInjector(presenterProvider, toasterProvider, enjoyLinkRouterProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(RegisterPassFragment instance) {
        // A null fragment throws before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.toaster = toasterProvider.get();
        // The router goes into the field named enjoyLinker and the bus into eventBus, so the field
        // names do not follow the provider names.
        instance.enjoyLinker = enjoyLinkRouterProvider.get();
        instance.eventBus = eventBusProvider.get();
    }
}
