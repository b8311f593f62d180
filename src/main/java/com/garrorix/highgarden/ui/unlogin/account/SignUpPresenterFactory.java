/*
 * Dagger factory that builds a SignUpPresenter from an error context and a context, then runs the
 * members injector to set its OAuthService field.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;

public final class SignUpPresenterFactory implements dagger.internal.Factory<SignUpPresenter> {

  private final dagger.MembersInjector<SignUpPresenter> membersInjector;
  private final javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final javax.inject.Provider<Context> contextProvider;


  public SignUpPresenterFactory(
      dagger.MembersInjector<SignUpPresenter> membersInjector,
      javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider,
      javax.inject.Provider<Context> contextProvider) {
    // These asserts apply only with assertions enabled; otherwise a null provider fails at the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignUpPresenter get() {
    // A new presenter is created on every get(). MembersInjectors.injectMembers applies the
    // injector and returns that same instance, so callers never receive the presenter without its
    // service.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new SignUpPresenter(
            errorContextProvider.get(),
            contextProvider.get()));
  }

  public static dagger.internal.Factory<SignUpPresenter> create(
      dagger.MembersInjector<SignUpPresenter> membersInjector,
      javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new SignUpPresenterFactory(
        membersInjector, errorContextProvider, contextProvider);
  }
}
