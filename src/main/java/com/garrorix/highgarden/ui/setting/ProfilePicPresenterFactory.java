/*
 * Builds a new ProfilePicPresenter each time get() is called. The error context, UserService and
 * application context come from their providers and go into the constructor. The members injector
 * then runs over the new object before it is returned.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ProfilePicPresenterFactory implements Factory<ProfilePicPresenter> {

    private final MembersInjector<ProfilePicPresenter> membersInjector;
    private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<Context> contextProvider;

    public ProfilePicPresenterFactory(MembersInjector<ProfilePicPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<UserService> userServiceProvider, Provider<Context> contextProvider) {

        // Each assert checks one provider, but only when assertions are enabled at runtime.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert errorContextProvider != null;
        this.errorContextProvider = errorContextProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ProfilePicPresenter get() {
        // get() and newProfilePicPresenter behave the same; both build a new presenter.
        return newProfilePicPresenter();
    }

    public ProfilePicPresenter newProfilePicPresenter() { 
        // Providers are read in argument order, and the injector sees a fully constructed
        // presenter.
        return MembersInjectors.injectMembers(membersInjector, new ProfilePicPresenter(errorContextProvider.get(), userServiceProvider.get(), contextProvider.get()));
    }

    /**
     * Static factory that returns a new factory for the given providers.
     */
    public static Factory<ProfilePicPresenter> create(MembersInjector<ProfilePicPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<UserService> userServiceProvider, Provider<Context> contextProvider) {
        return new ProfilePicPresenterFactory(membersInjector, errorContextProvider, userServiceProvider, contextProvider);
    }

}
