/*
 * A Dagger factory that builds a UserSession by resolving the Context, SharedPreferences and
 * CacheProvider providers and passing them to CoreModuleProviders.createUserSession. It keeps no
 * instance, so each get() creates a new session with its own listener list. A null result causes a
 * NullPointerException.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.highgarden.core.UserSession;

import dagger.internal.Preconditions;

public final class UserSessionFactory implements dagger.internal.Factory<UserSession> {
  /**
   * Resolved on every get(), in the order context, preferences, cache, which matches
   * createUserSession's parameters.
   */
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  /**
   * cacheProvider supplies the CacheProvider, passed third to createUserSession.
   */
  private final javax.inject.Provider<CacheProvider> cacheProvider;

  public UserSessionFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<CacheProvider> cacheProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public UserSession get() {
    // Because createUserSession is called again here, each session returned on API 25 or later
    // gets its own new ShortcutHelper listener.
    return Preconditions.checkNotNull(
        CoreModuleProviders.createUserSession(
            contextProvider.get(), preferencesProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static dagger.internal.Factory<UserSession> create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<CacheProvider> cacheProvider) {
    return new UserSessionFactory(contextProvider, preferencesProvider, cacheProvider);
  }
}
