/*
 * Creates a new SignUpPresenter on each get call. It reads one value from each of the three
 * providers, passes them to the presenter's constructor, then runs the members injector over the
 * new object before returning it. The constructor and create only store the four arguments.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.OAuthService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignUpPresenterFactory implements Factory<SignUpPresenter> {

  private final MembersInjector<SignUpPresenter> presenterInjector;
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<OAuthService> oAuthServiceProvider;
  private final Provider<Context> contextProvider;

  public SignUpPresenterFactory(MembersInjector<SignUpPresenter> presenterInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<Context> contextProvider) {
    // These null checks apply only when JVM assertions are enabled.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert oAuthServiceProvider != null;
    this.oAuthServiceProvider = oAuthServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignUpPresenter get() {
    // Constructor arguments go in error context, service, context order, matching
    // SignUpPresenter's constructor. MembersInjectors.injectMembers then fills any injected fields
    // and returns the same presenter.
    return MembersInjectors.injectMembers(presenterInjector, new SignUpPresenter(errorContextProvider.get(), oAuthServiceProvider.get(), contextProvider.get()));
  }

  public static Factory<SignUpPresenter> create(MembersInjector<SignUpPresenter> presenterInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<Context> contextProvider) {
    return new SignUpPresenterFactory(presenterInjector, errorContextProvider, oAuthServiceProvider, contextProvider);
  }
}
