/*
 * Supplies NickNamePresenter through constructor injection only. It keeps three providers and, on
 * each get(), asks each for a value and passes the three to a new presenter. Unlike
 * NickNamePresenterFactory in this package, no members injector runs afterward, so this factory
 * sets no injected fields.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.OAuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NickNamePresenter through its constructor; every get() makes a new presenter.
 */
public final class NickNamePresenter_Factory implements Factory<NickNamePresenter> {
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<OAuthService> oAuthServiceProvider;
  private final Provider<Context> contextProvider;

  public NickNamePresenter_Factory(Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<OAuthService> oAuthServiceProvider, Provider<Context> contextProvider) {
    // These asserts reject null providers only when assertions are enabled; otherwise a null
    // provider shows up as a NullPointerException in get().
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert oAuthServiceProvider != null;
    this.oAuthServiceProvider = oAuthServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NickNamePresenter get() {
    return new NickNamePresenter(errorContextProvider.get(), oAuthServiceProvider.get(), contextProvider.get());
  }

  public static Factory<NickNamePresenter> create(Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<OAuthService> oAuthServiceProvider, Provider<Context> contextProvider) {
    return new NickNamePresenter_Factory(errorContextProvider, oAuthServiceProvider, contextProvider);
  }
}
