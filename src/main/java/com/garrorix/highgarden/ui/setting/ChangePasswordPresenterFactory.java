/*
 * Builds ChangePasswordPresenter instances for dependency injection. Each get() call creates a new
 * presenter from the current values of the error-context, OAuthService and Context providers. It
 * then runs the members injector on that presenter before returning it, so both the constructor
 * arguments and the injected fields are set.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.OAuthService;

import javax.inject.Provider;

public final class ChangePasswordPresenterFactory implements Factory<ChangePasswordPresenter> {
  private final MembersInjector<ChangePasswordPresenter> membersInjector;
  private final Provider<ErrorHandler.ErrorContext> errorContext;
  private final Provider<OAuthService> oAuthService;
  private final Provider<Context> context;

  /**
   * Nothing is cached: every call constructs and returns a new presenter.
   */
  @Override
  public ChangePasswordPresenter get() {
    return createPresenter();
  }

  public ChangePasswordPresenterFactory(
      MembersInjector<ChangePasswordPresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContext,
      Provider<OAuthService> oAuthService,
      Provider<Context> context) {
    // The asserts fire only with assertions enabled. Otherwise a null provider fails with a
    // NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContext != null;
    this.errorContext = errorContext;
    assert oAuthService != null;
    this.oAuthService = oAuthService;
    assert context != null;
    this.context = context;
  }

  public ChangePasswordPresenter createPresenter() {
    // Constructor injection happens first, then field injection on the finished object. The
    // injected instance is the one get() returns.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ChangePasswordPresenter(errorContext.get(), oAuthService.get(), context.get()));
  }

  public static Factory<ChangePasswordPresenter> create(
      MembersInjector<ChangePasswordPresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContext,
      Provider<OAuthService> oAuthService,
      Provider<Context> context) {
    return new ChangePasswordPresenterFactory(membersInjector, errorContext, oAuthService, context);
  }
}
