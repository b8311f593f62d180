/*
 * Builds AccountStatusPresenter instances for Dagger. Each get() pulls one value from every
 * provider and passes four of them to the presenter's constructor. It then runs the members
 * injector on the new object, so constructor arguments are set before any injected fields. A new
 * presenter is created per call, while whether the providers hand back shared objects is decided
 * by the providers themselves.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.api.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AccountStatusPresenterFactory implements Factory<AccountStatusPresenter> {

    private final MembersInjector<AccountStatusPresenter> membersInjector;
    private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<Context> contextProvider;

    public AccountStatusPresenterFactory(MembersInjector<AccountStatusPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<UserService> userServiceProvider, Provider<UserSession> userSessionProvider, Provider<Context> contextProvider) {

        // These asserts run only when Java assertions are enabled; otherwise a null argument is
        // stored unchecked and fails with a NullPointerException at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert errorContextProvider != null;
        this.errorContextProvider = errorContextProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public AccountStatusPresenter get() {
        return newAccountStatusPresenter();
    }

    public AccountStatusPresenter newAccountStatusPresenter() { 
        // MembersInjectors.injectMembers applies the injector to the newly built presenter and
        // returns that same instance.
        return MembersInjectors.injectMembers(membersInjector, new AccountStatusPresenter(errorContextProvider.get(), userServiceProvider.get(), userSessionProvider.get(), contextProvider.get()));
    }

    /**
     * Static entry point equivalent to the constructor, returning the factory under its Factory
     * interface.
     */
    public static Factory<AccountStatusPresenter> create(MembersInjector<AccountStatusPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<UserService> userServiceProvider, Provider<UserSession> userSessionProvider, Provider<Context> contextProvider) {
        return new AccountStatusPresenterFactory(membersInjector, errorContextProvider, userServiceProvider, userSessionProvider, contextProvider);
    }

}
