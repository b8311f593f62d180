package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.api.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Creates a new AccountStatusPresenter on each get(), reading every dependency from its provider
 * at that moment.
 */
public final class AccountStatusPresenterFactory implements Factory<AccountStatusPresenter> {

    private final MembersInjector<AccountStatusPresenter> membersInjector;
    private final Provider<ErrorHandler.ErrorContext> managerProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<UserSession> sessionProvider;
    private final Provider<Context> contextProvider;

    public AccountStatusPresenterFactory(MembersInjector<AccountStatusPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> managerProvider, Provider<UserService> userServiceProvider, Provider<UserSession> sessionProvider, Provider<Context> contextProvider) {

        // Checked only with assertions enabled; in a normal run a null provider is not caught
        // here.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert managerProvider != null;
        this.managerProvider = managerProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public AccountStatusPresenter get() {
        return newAccountStatusPresenter();
    }

    public AccountStatusPresenter newAccountStatusPresenter() { 
        // Provider order must match the constructor: error context, user service, session, then
        // app context. Member injection follows construction.
        return MembersInjectors.injectMembers(membersInjector, new AccountStatusPresenter(managerProvider.get(), userServiceProvider.get(), sessionProvider.get(), contextProvider.get()));
    }

    public static Factory<AccountStatusPresenter> create(MembersInjector<AccountStatusPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> managerProvider, Provider<UserService> userServiceProvider, Provider<UserSession> sessionProvider, Provider<Context> contextProvider) {
        return new AccountStatusPresenterFactory(membersInjector, managerProvider, userServiceProvider, sessionProvider, contextProvider);
    }

}
