/*
 * Produces a fresh AccessTokenPresenter on every get(), in two stages. First, the error context
 * and Context providers feed the constructor. Then the members injector given to create() or the
 * constructor fills the remaining fields; when that injector is AccessTokenPresenterInjector, this
 * sets oAuthService. No instance is kept, and callers never receive a presenter whose injection
 * has not run.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;

/**
 * Builds an AccessTokenPresenter from the error context and Context providers, then runs the
 * members injector on it, so injected fields are set before the instance is returned.
 */
public final class AccessTokenPresenterFactory implements dagger.internal.Factory<AccessTokenPresenter> {

  private final dagger.MembersInjector<AccessTokenPresenter> membersInjector;
  private final javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final javax.inject.Provider<Context> contextProvider;


  public AccessTokenPresenterFactory(
      dagger.MembersInjector<AccessTokenPresenter> membersInjector,
      javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider,
      javax.inject.Provider<Context> contextProvider) {
    // These null checks run only with assertions enabled; without them a null injector or provider
    // fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessTokenPresenter get() {
    // Every call queries both providers and builds a new presenter; injection runs after the
    // constructor, so the constructor cannot use injected fields.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new AccessTokenPresenter(
            errorContextProvider.get(),
            contextProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface.
   */
  public static dagger.internal.Factory<AccessTokenPresenter> create(
      dagger.MembersInjector<AccessTokenPresenter> membersInjector,
      javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new AccessTokenPresenterFactory(
        membersInjector, errorContextProvider, contextProvider);
  }
}
