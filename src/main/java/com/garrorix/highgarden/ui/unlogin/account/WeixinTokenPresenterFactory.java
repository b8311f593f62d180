/*
 * Dagger factory that constructs a WeixinTokenPresenter from an error context and a context, then
 * injects its WeixinService field through the members injector.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;

public final class WeixinTokenPresenterFactory implements dagger.internal.Factory<WeixinTokenPresenter> {

  private final dagger.MembersInjector<WeixinTokenPresenter> membersInjector;
  private final javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final javax.inject.Provider<Context> contextProvider;

  public WeixinTokenPresenterFactory(
      dagger.MembersInjector<WeixinTokenPresenter> membersInjector,
      javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Checked only with assertions enabled; otherwise a null provider fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WeixinTokenPresenter get() {
    // Every call builds a fresh presenter and injects it before returning, so requestToken can use
    // the service right away. No instance is shared between calls.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new WeixinTokenPresenter(
            errorContextProvider.get(),
            contextProvider.get()));
  }

  public static dagger.internal.Factory<WeixinTokenPresenter> create(
      dagger.MembersInjector<WeixinTokenPresenter> membersInjector,
      javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new WeixinTokenPresenterFactory(
        membersInjector, errorContextProvider, contextProvider);
  }
}
