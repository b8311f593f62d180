/*
 * Constructor-only factory for AccessTokenPresenter: each get() asks the error context and Context
 * providers for values and passes them to a new presenter. No members injector runs here, so this
 * factory leaves oAuthService unset, unlike AccessTokenPresenterFactory combined with
 * AccessTokenPresenterInjector.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import android.content.Context;
import com.garrorix.android.network.http.error.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AccessTokenPresenter through its constructor; every get() makes a new presenter.
 */
public final class AccessTokenPresenter_Factory implements Factory<AccessTokenPresenter> {
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<Context> contextProvider;

  public AccessTokenPresenter_Factory(Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<Context> contextProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider fails in get().
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessTokenPresenter get() {
    return new AccessTokenPresenter(errorContextProvider.get(), contextProvider.get());
  }

  public static Factory<AccessTokenPresenter> create(Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<Context> contextProvider) {
    return new AccessTokenPresenter_Factory(errorContextProvider, contextProvider);
  }
}
