/*
 * Dagger factory that builds a WeixinUserPresenter from an error context and a context, then fills
 * its WeixinService field through the members injector.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;

public final class WeixinUserPresenterFactory implements dagger.internal.Factory<WeixinUserPresenter> {

  private final dagger.MembersInjector<WeixinUserPresenter> membersInjector;
  private final javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final javax.inject.Provider<Context> contextProvider;


  public WeixinUserPresenterFactory(
      dagger.MembersInjector<WeixinUserPresenter> membersInjector,
      javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Enforced only with assertions enabled; otherwise a null provider fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WeixinUserPresenter get() {
    // Each get() returns a new presenter, so the tokenResult it stores in loadUser is never shared
    // with another caller's instance. Injection finishes before the presenter is returned.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new WeixinUserPresenter(
            errorContextProvider.get(),
            contextProvider.get()));
  }

  public static dagger.internal.Factory<WeixinUserPresenter> create(
      dagger.MembersInjector<WeixinUserPresenter> membersInjector,
      javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new WeixinUserPresenterFactory(
        membersInjector, errorContextProvider, contextProvider);
  }
}
