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
  private final Provider<ErrorHandler.ErrorContext> contextProvider;
  private final Provider<OAuthService> oAuthServiceProvider;
  private final Provider<Context> appContextProvider;

  public NickNamePresenter_Factory(Provider<ErrorHandler.ErrorContext> contextProvider, Provider<OAuthService> oAuthServiceProvider, Provider<Context> appContextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert oAuthServiceProvider != null;
    this.oAuthServiceProvider = oAuthServiceProvider;
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NickNamePresenter get() {
    return new NickNamePresenter(contextProvider.get(), oAuthServiceProvider.get(), appContextProvider.get());
  }

  public static Factory<NickNamePresenter> create(Provider<ErrorHandler.ErrorContext> contextProvider, Provider<OAuthService> oAuthServiceProvider, Provider<Context> appContextProvider) {
    return new NickNamePresenter_Factory(contextProvider, oAuthServiceProvider, appContextProvider);
  }
}
