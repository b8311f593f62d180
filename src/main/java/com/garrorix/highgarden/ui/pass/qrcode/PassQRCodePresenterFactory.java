package com.garrorix.highgarden.ui.pass.qrcode;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.PassService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PassQRCodePresenterFactory implements Factory {
  private final MembersInjector<PassQRCodePresenter> membersInjector;
  private final Provider<ErrorHandler.ErrorContext> apiProvider;
  private final Provider<PassService> passServiceProvider;
  private final Provider<Context> contextProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public PassQRCodePresenterFactory(MembersInjector<PassQRCodePresenter> membersInjector, Provider<ErrorHandler.ErrorContext> apiProvider, Provider<PassService> passServiceProvider, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert passServiceProvider != null;
    this.passServiceProvider = passServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public PassQRCodePresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new PassQRCodePresenter(apiProvider.get(), passServiceProvider.get(), contextProvider.get()));
  }

  public static Factory<PassQRCodePresenter> create(MembersInjector<PassQRCodePresenter> membersInjector, Provider<ErrorHandler.ErrorContext> apiProvider, Provider<PassService> passServiceProvider, Provider<Context> contextProvider) {
    return new PassQRCodePresenterFactory(membersInjector, apiProvider, passServiceProvider, contextProvider);
  }
}
