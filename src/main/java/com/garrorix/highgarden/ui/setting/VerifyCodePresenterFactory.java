/*
 * Builds a new VerifyCodePresenter on every get(). It fetches the error context, OAuthService and
 * Context from their providers, calls the constructor, and applies the members injector before
 * returning the instance. Nothing is cached, so two calls give two presenters that share only what
 * the providers themselves share.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.data.api.service.OAuthService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class VerifyCodePresenterFactory implements Factory<VerifyCodePresenter> {
  private final MembersInjector<VerifyCodePresenter> membersInjector;
  private final Provider<ErrorContext> errorContextProvider;
  private final Provider<OAuthService> oAuthServiceProvider;
  private final Provider<Context> contextProvider;

  public VerifyCodePresenterFactory(MembersInjector<VerifyCodePresenter> membersInjector,
      Provider<ErrorContext> errorContextProvider,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<Context> contextProvider) {
    // These are asserts, so the null checks are skipped unless assertions are enabled; a null
    // provider would then fail when first used.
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
  public VerifyCodePresenter get() {
    return provideVerifyCodePresenter();
  }

  /**
   * Kept public alongside get() so callers can obtain a presenter directly; both paths run the
   * same construct-then-inject sequence.
   */
  public VerifyCodePresenter provideVerifyCodePresenter() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new VerifyCodePresenter(
            errorContextProvider.get(), oAuthServiceProvider.get(), contextProvider.get()));
  }

  public static Factory<VerifyCodePresenter> create(
      MembersInjector<VerifyCodePresenter> membersInjector,
      Provider<ErrorContext> errorContextProvider,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<Context> contextProvider) {
    return new VerifyCodePresenterFactory(
        membersInjector, errorContextProvider, oAuthServiceProvider, contextProvider);
  }
}
