/*
 * Dagger factory for the AuthInterceptor.TokenProvider that
 * CoreModuleProviders.createTokenProvider builds from the current UserSession. It keeps only the
 * session provider and reads it again on each get(), so which session the token provider sees
 * depends on that provider.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.android.network.interceptor.AuthInterceptor;
import com.garrorix.highgarden.core.UserSession;

import dagger.internal.Preconditions;

public final class TokenProviderFactory implements dagger.internal.Factory<AuthInterceptor.TokenProvider> {
  private final javax.inject.Provider<UserSession> sessionProvider;

  public TokenProviderFactory(javax.inject.Provider<UserSession> sessionProvider) {
    // The assert is skipped unless assertions are enabled.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AuthInterceptor.TokenProvider get() {
    // Every get() runs createTokenProvider, which inserts a new listener. Two calls against the
    // same session leave two providers registered.
    return Preconditions.checkNotNull(
        CoreModuleProviders.createTokenProvider(sessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut to the constructor; the returned factory is typed as
   * Factory<AuthInterceptor.TokenProvider>.
   */
  public static dagger.internal.Factory<AuthInterceptor.TokenProvider> create(
      javax.inject.Provider<UserSession> sessionProvider) {
    return new TokenProviderFactory(sessionProvider);
  }
}
