/*
 * Dagger factory for LogoutManager. It holds one Provider per constructor argument, and each get()
 * asks every provider for an instance and builds a new manager. Several fields are named after
 * other types, so what each one supplies is fixed by its type parameter: sessionCacheProvider
 * yields the UserSession, messageManagerProvider the CacheProvider and onlineServiceStoreProvider
 * the KefuChatHelper.
 */
package com.garrorix.highgarden.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.ui.onlineservice_v2.chat.KefuChatHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutManagerFactory implements Factory<LogoutManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CityManager> cityStoreProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<UserSession> sessionCacheProvider;

  private final Provider<CacheProvider> messageManagerProvider;

  private final Provider<KefuChatHelper> onlineServiceStoreProvider;

  public LogoutManagerFactory(
      Provider<Context> contextProvider,
      Provider<CityManager> cityStoreProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserSession> sessionCacheProvider,
      Provider<CacheProvider> messageManagerProvider,
      Provider<KefuChatHelper> onlineServiceStoreProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled, for
    // example with -ea.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cityStoreProvider != null;
    this.cityStoreProvider = cityStoreProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert sessionCacheProvider != null;
    this.sessionCacheProvider = sessionCacheProvider;
    assert messageManagerProvider != null;
    this.messageManagerProvider = messageManagerProvider;
    assert onlineServiceStoreProvider != null;
    this.onlineServiceStoreProvider = onlineServiceStoreProvider;
  }

  @Override
  public LogoutManager get() {
    // The arguments must follow the LogoutManager constructor order: context, city manager,
    // preferences, session, cache provider, chat helper. Each provider is called anew, so whether
    // instances are shared depends on the providers.
    return new LogoutManager(
        contextProvider.get(),
        cityStoreProvider.get(),
        preferencesProvider.get(),
        sessionCacheProvider.get(),
        messageManagerProvider.get(),
        onlineServiceStoreProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<LogoutManager> create(
      Provider<Context> contextProvider,
      Provider<CityManager> cityStoreProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserSession> sessionCacheProvider,
      Provider<CacheProvider> messageManagerProvider,
      Provider<KefuChatHelper> onlineServiceStoreProvider) {
    return new LogoutManagerFactory(
        contextProvider,
        cityStoreProvider,
        preferencesProvider,
        sessionCacheProvider,
        messageManagerProvider,
        onlineServiceStoreProvider);
  }
}
