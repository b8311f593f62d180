/*
 * Builds WeixinBindPresenter instances for Dagger. Each get() takes an error context, a Weixin
 * service, a user service and a context from its providers and passes them to the constructor. It
 * then runs the members injector on the new presenter before returning it. Nothing is cached, so
 * every call produces a fresh presenter, and any sharing comes from how the factory is wrapped.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.highgarden.data.api.service.sns.WeixinService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class WeixinBindPresenterFactory implements Factory<WeixinBindPresenter> {
  private final MembersInjector<WeixinBindPresenter> membersInjector;
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<WeixinService> weixinServiceProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<Context> contextProvider;

  public WeixinBindPresenterFactory(
      MembersInjector<WeixinBindPresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<WeixinService> weixinServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<Context> contextProvider) {
    // These asserts fire only with assertions enabled; otherwise a null provider is kept and fails
    // at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert weixinServiceProvider != null;
    this.weixinServiceProvider = weixinServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WeixinBindPresenter get() {
    // Constructor arguments are fetched left to right, so the error context provider is asked
    // first; field injection happens only after construction.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WeixinBindPresenter(
            errorContextProvider.get(),
            weixinServiceProvider.get(),
            userServiceProvider.get(),
            contextProvider.get()));
  }

  /**
   * Static helper that forwards its five arguments unchanged to the constructor.
   */
  public static Factory<WeixinBindPresenter> create(
      MembersInjector<WeixinBindPresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<WeixinService> weixinServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<Context> contextProvider) {
    return new WeixinBindPresenterFactory(
        membersInjector,
        errorContextProvider,
        weixinServiceProvider,
        userServiceProvider,
        contextProvider);
  }
}
