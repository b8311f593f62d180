/*
 * Builds ResetPasswordNotifyPresenter instances for Dagger. The constructor takes an ErrorContext
 * and a Context from their providers; the members injector then fills authService and the
 * remaining fields. Each get() creates a new presenter through newResetPasswordNotifyPresenter, so
 * no instance is shared between callers of this factory.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResetPasswordNotifyPresenter_Factory implements Factory<ResetPasswordNotifyPresenter> {
  /**
   * Although named like a provider, this holds the MembersInjector that runs after construction.
   * ResetPasswordNotifyPresenter_MembersInjector is the one in this package that sets authService.
   */
  private final MembersInjector<ResetPasswordNotifyPresenter> presenterProvider;

  private final Provider<ErrorContext> errorContextProvider;

  private final Provider<Context> contextProvider;

  @Override
  public ResetPasswordNotifyPresenter get() {
    return newResetPasswordNotifyPresenter();
  }

  public ResetPasswordNotifyPresenter_Factory(
      MembersInjector<ResetPasswordNotifyPresenter> presenterProvider,
      Provider<ErrorContext> errorContextProvider,
      Provider<Context> contextProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public ResetPasswordNotifyPresenter newResetPasswordNotifyPresenter() {
    // The constructor runs first and member injection second. MembersInjectors.injectMembers
    // returns the same instance it injected, so callers only ever see a fully filled presenter.
    return MembersInjectors.injectMembers(
        presenterProvider,
        new ResetPasswordNotifyPresenter(errorContextProvider.get(), contextProvider.get()));
  }

  public static Factory<ResetPasswordNotifyPresenter> create(
      MembersInjector<ResetPasswordNotifyPresenter> presenterProvider,
      Provider<ErrorContext> errorContextProvider,
      Provider<Context> contextProvider) {
    return new ResetPasswordNotifyPresenter_Factory(
        presenterProvider, errorContextProvider, contextProvider);
  }
}
