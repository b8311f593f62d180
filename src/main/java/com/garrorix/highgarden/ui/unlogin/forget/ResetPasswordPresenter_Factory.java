/*
 * Builds ResetPasswordPresenter instances for Dagger. The constructor receives an ErrorContext and
 * a Context from their providers; then the members injector fills authService. Every get()
 * constructs and injects a new presenter, so repeated calls never return the same object.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  /**
   * Holds the MembersInjector despite the provider-style name.
   * ResetPasswordPresenter_MembersInjector is the one in this package that sets authService.
   */
  private final MembersInjector<ResetPasswordPresenter> presenterProvider;

  private final Provider<ErrorContext> errorContextProvider;

  private final Provider<Context> contextProvider;

  @Override
  public ResetPasswordPresenter get() {
    return newResetPasswordPresenter();
  }

  public ResetPasswordPresenter_Factory(
      MembersInjector<ResetPasswordPresenter> presenterProvider,
      Provider<ErrorContext> errorContextProvider,
      Provider<Context> contextProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public ResetPasswordPresenter newResetPasswordPresenter() {
    // Injection happens before the instance is returned, because MembersInjectors.injectMembers
    // hands back the same object it just injected.
    return MembersInjectors.injectMembers(
        presenterProvider, new ResetPasswordPresenter(errorContextProvider.get(), contextProvider.get()));
  }

  public static Factory<ResetPasswordPresenter> create(
      MembersInjector<ResetPasswordPresenter> presenterProvider,
      Provider<ErrorContext> errorContextProvider,
      Provider<Context> contextProvider) {
    return new ResetPasswordPresenter_Factory(presenterProvider, errorContextProvider, contextProvider);
  }
}
