/*
 * Builds WeiboUserPresenter instances. Each get() constructs a new one from fresh provider values
 * and then has the members injector set its fields.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public  final class WeiboUserPresenter_Factory implements Factory<WeiboUserPresenter> {
  private final MembersInjector<WeiboUserPresenter> membersInjector;

  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;

  private final Provider<Context> contextProvider;

  public WeiboUserPresenter_Factory(
      MembersInjector<WeiboUserPresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<Context> contextProvider) {
    // These asserts take effect only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WeiboUserPresenter get() {
    // The presenter's weiboService is null until injectMembers returns, so only the injected
    // instance is handed out.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WeiboUserPresenter(
            errorContextProvider.get(),
            contextProvider.get()));
  }

  /**
   * Static shorthand equivalent to calling the constructor directly.
   */
  public static Factory<WeiboUserPresenter> create(
      MembersInjector<WeiboUserPresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<Context> contextProvider) {
    return new WeiboUserPresenter_Factory(membersInjector, errorContextProvider, contextProvider);
  }
}
