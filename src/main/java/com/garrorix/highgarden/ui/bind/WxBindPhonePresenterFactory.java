/*
 * Builds a new WxBindPhonePresenter on each get(). It reads an ErrorContext and a Context from
 * their providers, constructs the presenter, and runs the members injector over it so oauthService
 * is set before the presenter is returned.
 */
package com.garrorix.highgarden.ui.bind;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class WxBindPhonePresenterFactory implements Factory<WxBindPhonePresenter> {
  private final MembersInjector<WxBindPhonePresenter> presenterMembersInjector;
  private final Provider<ErrorContext> errorContext;
  private final Provider<Context> context;

  public WxBindPhonePresenterFactory(
      MembersInjector<WxBindPhonePresenter> presenterMembersInjector,
      Provider<ErrorContext> errorContext,
      Provider<Context> context) {
    // Active only with JVM assertions enabled; with them off a null provider is stored and fails
    // when get() first reads it.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert errorContext != null;
    this.errorContext = errorContext;
    assert context != null;
    this.context = context;
  }

  @Override
  public WxBindPhonePresenter get() {
    // The constructor is package-private, so this factory must share its package; the returned
    // object is the same instance after injection.
    return MembersInjectors.injectMembers(presenterMembersInjector, new WxBindPhonePresenter(errorContext.get(), context.get()));
  }

  public static Factory<WxBindPhonePresenter> create(
      MembersInjector<WxBindPhonePresenter> presenterMembersInjector,
      Provider<ErrorContext> errorContext,
      Provider<Context> context) {
    return new WxBindPhonePresenterFactory(presenterMembersInjector, errorContext, context);
  }
}
