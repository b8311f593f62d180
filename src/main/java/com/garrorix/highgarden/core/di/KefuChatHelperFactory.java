/*
 * Adapts the static AppModule.provideKefuChatHelper to a typed Factory<KefuChatHelper>. Each time
 * get() runs, it reads a Context and then SharedPreferences from their providers and refuses a
 * null helper.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.highgarden.ui.onlineservice_v2.chat.KefuChatHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new KefuChatHelper on every get() from the current context and preferences.
 */
public final class KefuChatHelperFactory implements Factory<KefuChatHelper> {
  /**
   * Both providers are final and fixed at construction, and the factory holds no other state, so
   * it keeps no helper between calls.
   */
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public KefuChatHelperFactory(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    // Checked only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public KefuChatHelper get() {
    // A null from provideKefuChatHelper throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppModule.provideKefuChatHelper(contextProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KefuChatHelper> create(
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    // Parameter order matches the constructor, context before preferences; the types differ, so a
    // swap fails to compile.
    return new KefuChatHelperFactory(contextProvider, preferencesProvider);
  }
}
