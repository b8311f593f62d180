/*
 * Creates OAuthResultSubscriber instances for Dagger. It takes an error context, an OAuth service
 * and a context from its providers, calls the constructor, then runs the members injector on the
 * result. Because the constructor is protected and the class is package-private, this factory must
 * stay in the same package.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.OAuthService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class OAuthResultSubscriberFactory implements Factory<OAuthResultSubscriber> {
  private final MembersInjector<OAuthResultSubscriber> membersInjector;
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<OAuthService> oauthServiceProvider;
  private final Provider<Context> contextProvider;

  public OAuthResultSubscriberFactory(
      MembersInjector<OAuthResultSubscriber> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<OAuthService> oauthServiceProvider,
      Provider<Context> contextProvider) {
    // A null provider is caught here only with assertions enabled; otherwise it fails on the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert oauthServiceProvider != null;
    this.oauthServiceProvider = oauthServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OAuthResultSubscriber get() {
    // Each call builds a new subscriber and injects it before returning, so the caller gets it
    // only after both steps.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OAuthResultSubscriber(
            errorContextProvider.get(), oauthServiceProvider.get(), contextProvider.get()));
  }

  public static Factory<OAuthResultSubscriber> create(
      MembersInjector<OAuthResultSubscriber> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<OAuthService> oauthServiceProvider,
      Provider<Context> contextProvider) {
    return new OAuthResultSubscriberFactory(
        membersInjector, errorContextProvider, oauthServiceProvider, contextProvider);
  }
}
