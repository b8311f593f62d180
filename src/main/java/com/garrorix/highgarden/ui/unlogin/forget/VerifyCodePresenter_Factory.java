/*
 * Builds VerifyCodePresenter instances for Dagger. The constructor takes an ErrorContext and a
 * Context from their providers; then membersInjector fills authService. Each get() returns a new
 * presenter created through newVerifyCodePresenter.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VerifyCodePresenter_Factory implements Factory<VerifyCodePresenter> {
  /**
   * Applied to every new presenter. VerifyCodePresenter_MembersInjector is the one in this
   * package, and it sets authService.
   */
  private final MembersInjector<VerifyCodePresenter> membersInjector;

  private final Provider<ErrorContext> errorContextProvider;

  private final Provider<Context> contextProvider;

  @Override
  public VerifyCodePresenter get() {
    return newVerifyCodePresenter();
  }

  public VerifyCodePresenter_Factory(
      MembersInjector<VerifyCodePresenter> membersInjector,
      Provider<ErrorContext> errorContextProvider,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public VerifyCodePresenter newVerifyCodePresenter() {
    // The constructor runs first and injection second. MembersInjectors.injectMembers returns the
    // injected instance itself, so callers get a presenter whose fields are already set.
    return MembersInjectors.injectMembers(
        membersInjector,
        new VerifyCodePresenter(errorContextProvider.get(), contextProvider.get()));
  }

  public static Factory<VerifyCodePresenter> create(
      MembersInjector<VerifyCodePresenter> membersInjector,
      Provider<ErrorContext> errorContextProvider,
      Provider<Context> contextProvider) {
    return new VerifyCodePresenter_Factory(membersInjector, errorContextProvider, contextProvider);
  }
}
