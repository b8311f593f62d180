/*
 * A Dagger factory for AddressListPresenter that uses constructor injection followed by member
 * injection. get() pulls an error context, an address repository and an Android context from their
 * providers and builds the presenter with them. It then hands the presenter to the members
 * injector, which fills its injectable fields and returns the same instance. Nothing is cached, so
 * any scoping lives outside this class.
 */
package com.garrorix.highgarden.ui.profile.address;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds AddressListPresenter. Every get() creates a new presenter from fresh provider values.
 */
public final class AddressListPresenterFactory implements Factory<AddressListPresenter> {

    /**
     * Fills the presenter's injectable fields and methods once its constructor has returned.
     */
    private final MembersInjector<AddressListPresenter> membersInjector;
    /**
     * The three providers below feed the presenter's constructor in this order: error context,
     * repository, context.
     */
    private final Provider<ErrorContext> errorContextProvider;
    private final Provider<AddressRepository> addressRepositoryProvider;
    private final Provider<Context> contextProvider;

    public AddressListPresenterFactory(
            MembersInjector<AddressListPresenter> membersInjector,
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
    public AddressListPresenter get() {
        // The constructor runs first and membersInjector fills fields afterwards, so injected
        // fields are unset while the constructor runs.
        return MembersInjectors.injectMembers(
                membersInjector,
                new AddressListPresenter(
                        errorContextProvider.get(),
                        addressRepositoryProvider.get(),
                        contextProvider.get()));
    }

    /**
     * Same as the constructor, returned as the Factory type.
     */
    public static Factory<AddressListPresenter> create(
            MembersInjector<AddressListPresenter> membersInjector,
            Provider<ErrorContext> errorContextProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<Context> contextProvider) {
        // Static form of the constructor that returns the Factory interface; the same assert rules
        // apply.
        return new AddressListPresenterFactory(
                membersInjector, errorContextProvider, addressRepositoryProvider, contextProvider);
    }
}
