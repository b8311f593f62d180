/*
 * Produces SaveAddressPresenter objects for the injection graph in two steps. It constructs the
 * presenter from an error context, an address repository and an application context taken from
 * their providers. It then passes the new instance through the stored MembersInjector. The factory
 * keeps only the providers and the injector and never holds a presenter. Whether dependencies are
 * shared between presenters rests on how each provider is scoped.
 */
package com.garrorix.highgarden.ui.profile.address;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds SaveAddressPresenter. Every get() creates a new instance from fresh provider values, then
 * runs membersInjector on it.
 */
public final class SaveAddressPresenterFactory implements Factory<SaveAddressPresenter> {

    /**
     * Run against every new presenter; get() returns the same instance after this injector has
     * processed it.
     */
    private final MembersInjector<SaveAddressPresenter> membersInjector;
    private final Provider<ErrorContext> errorContextProvider;
    private final Provider<AddressRepository> addressRepositoryProvider;
    /**
     * Supplies the Android Context for the presenter's third constructor argument, separate from
     * the ErrorContext provider above.
     */
    private final Provider<Context> contextProvider;

    public SaveAddressPresenterFactory(
            MembersInjector<SaveAddressPresenter> membersInjector,
            Provider<ErrorContext> errorContextProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<Context> contextProvider) {
        // Asserts run only when assertions are enabled; otherwise a null provider fails later,
        // inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert errorContextProvider != null;
        this.errorContextProvider = errorContextProvider;
        assert addressRepositoryProvider != null;
        this.addressRepositoryProvider = addressRepositoryProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public SaveAddressPresenter get() {
        // The constructor runs first and member injection afterwards, so injected fields are unset
        // while the constructor runs.
        return MembersInjectors.injectMembers(
                membersInjector,
                new SaveAddressPresenter(
                        errorContextProvider.get(),
                        addressRepositoryProvider.get(),
                        contextProvider.get()));
    }

    /**
     * Same as the constructor, returned as the Factory type.
     */
    public static Factory<SaveAddressPresenter> create(
            MembersInjector<SaveAddressPresenter> membersInjector,
            Provider<ErrorContext> errorContextProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<Context> contextProvider) {
        // Only stores the providers and injector; nothing is called until get().
        return new SaveAddressPresenterFactory(
                membersInjector, errorContextProvider, addressRepositoryProvider, contextProvider);
    }
}
