/*
 * Dagger factory that builds a BindPhonePresenter from three providers and then runs a members
 * injector on it. Unlike the other presenter factories here, it passes the OAuthService into the
 * constructor, because BindPhonePresenter takes it there rather than in a field.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.OAuthService;

public final class BindPhonePresenterFactory implements dagger.internal.Factory<BindPhonePresenter> {

  private final dagger.MembersInjector<BindPhonePresenter> membersInjector;
  private final javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final javax.inject.Provider<OAuthService> oAuthServiceProvider;
  private final javax.inject.Provider<Context> contextProvider;

  public BindPhonePresenterFactory(
      dagger.MembersInjector<BindPhonePresenter> membersInjector,
      javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider,
      javax.inject.Provider<OAuthService> oAuthServiceProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at the first
    // get().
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
  public BindPhonePresenter get() {
    // Each call constructs a new presenter, pulling error context, service and context in the
    // constructor's argument order. It then hands the presenter to MembersInjectors.injectMembers,
    // which applies the injector and returns that same instance.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new BindPhonePresenter(
            errorContextProvider.get(), oAuthServiceProvider.get(), contextProvider.get()));
  }

  public static dagger.internal.Factory<BindPhonePresenter> create(
      dagger.MembersInjector<BindPhonePresenter> membersInjector,
      javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider,
      javax.inject.Provider<OAuthService> oAuthServiceProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new BindPhonePresenterFactory(
        membersInjector, errorContextProvider, oAuthServiceProvider, contextProvider);
  }
}
