/*
 * Builds QR-code presenters for dependency injection. Each request creates a new presenter from
 * the current values of the error-context, pass-service and context providers, then runs the
 * presenter's members injector on it. get() and createPresenter return the same kind of result,
 * and create only wraps the constructor.
 */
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
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<PassService> passServiceProvider;
  private final Provider<Context> contextProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * Assertions run only when the JVM enables them, so otherwise a null provider is stored without
   * a check.
   */
  public PassQRCodePresenterFactory(MembersInjector<PassQRCodePresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<PassService> passServiceProvider, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert passServiceProvider != null;
    this.passServiceProvider = passServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public PassQRCodePresenter createPresenter() {
    // The constructor arguments are taken first, then members are injected into the finished
    // instance; every call produces a separate presenter.
    return MembersInjectors.injectMembers(membersInjector, new PassQRCodePresenter(errorContextProvider.get(), passServiceProvider.get(), contextProvider.get()));
  }

  public static Factory<PassQRCodePresenter> create(MembersInjector<PassQRCodePresenter> membersInjector, Provider<ErrorHandler.ErrorContext> errorContextProvider, Provider<PassService> passServiceProvider, Provider<Context> contextProvider) {
    return new PassQRCodePresenterFactory(membersInjector, errorContextProvider, passServiceProvider, contextProvider);
  }
}
