/*
 * Builds ForgetPasswordTokenPresenter instances for Dagger in two steps. First the constructor
 * receives an ErrorContext and a Context from their providers; then the members injector fills the
 * remaining fields. Every get() goes through newForgetPasswordTokenPresenter, so each call yields
 * a fresh presenter rather than a shared one.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgetPasswordTokenPresenter_Factory implements Factory<ForgetPasswordTokenPresenter> {
  /**
   * Despite its name, this holds the MembersInjector applied after construction. With
   * ForgetPasswordTokenPresenter_MembersInjector, that step is what sets authService.
   */
  private final MembersInjector<ForgetPasswordTokenPresenter> presenterProvider;

  private final Provider<ErrorContext> errorContextProvider;

  private final Provider<Context> contextProvider;

  @Override
  public ForgetPasswordTokenPresenter get() {
    return newForgetPasswordTokenPresenter();
  }

  public ForgetPasswordTokenPresenter_Factory(
      MembersInjector<ForgetPasswordTokenPresenter> presenterProvider,
      Provider<ErrorContext> errorContextProvider,
      Provider<Context> contextProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public ForgetPasswordTokenPresenter newForgetPasswordTokenPresenter() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance. The presenter is therefore never handed out before its members are set.
    return MembersInjectors.injectMembers(
        presenterProvider,
        new ForgetPasswordTokenPresenter(errorContextProvider.get(), contextProvider.get()));
  }

  public static Factory<ForgetPasswordTokenPresenter> create(
      MembersInjector<ForgetPasswordTokenPresenter> presenterProvider,
      Provider<ErrorContext> errorContextProvider,
      Provider<Context> contextProvider) {
    return new ForgetPasswordTokenPresenter_Factory(
        presenterProvider, errorContextProvider, contextProvider);
  }
}
