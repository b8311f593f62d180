/*
 * Dagger factory producing a new EmailPresenter per get(). The constructor takes the error
 * context, OAuth service and application context from their providers. The members injector then
 * fills the presenter's injected fields, and that same instance is returned.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.OAuthService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class EmailPresenterFactory implements Factory<EmailPresenter> {

    private final MembersInjector<EmailPresenter> membersInjector;
    private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
    private final Provider<OAuthService> oAuthServiceProvider;
    private final Provider<Context> contextProvider;

    public EmailPresenterFactory(MembersInjector<EmailPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<OAuthService> oAuthServiceProvider, Provider<Context> contextProvider) {

        // Assertions guard against null providers only when enabled; otherwise a null is stored
        // and surfaces at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert errorContextProvider != null;
        this.errorContextProvider = errorContextProvider;
        assert oAuthServiceProvider != null;
        this.oAuthServiceProvider = oAuthServiceProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public EmailPresenter get() {
        return newEmailPresenter();
    }

    public EmailPresenter newEmailPresenter() { 
        // Constructor arguments exist before field injection, so the presenter's constructor
        // cannot rely on injected fields.
        return MembersInjectors.injectMembers(membersInjector, new EmailPresenter(errorContextProvider.get(), oAuthServiceProvider.get(), contextProvider.get()));
    }

    /**
     * Static creation method equivalent to calling the constructor directly.
     */
    public static Factory<EmailPresenter> create(MembersInjector<EmailPresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<OAuthService> oAuthServiceProvider, Provider<Context> contextProvider) {
        return new EmailPresenterFactory(membersInjector, errorContextProvider, oAuthServiceProvider, contextProvider);
    }

}
