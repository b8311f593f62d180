/*
 * Produces ChannelNameProvider values by resolving a context and shared preferences on each
 * request and handing both to a static module method; a null result is rejected with an exception.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.highgarden.util.ChannelNameProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ChannelNameProvider. Each get() builds a new one from the current context and
 * preferences.
 */
public final class ChannelNameProviderFactory implements Factory<ChannelNameProvider> {
  /**
   * Both fields hold providers, not values, so the context and preferences are fetched anew on
   * every get() call rather than captured at construction.
   */
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public ChannelNameProviderFactory(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    // Only checked when assertions are enabled; otherwise a null provider fails later in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ChannelNameProvider get() {
    // A null from provideChannelNameProvider becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppModule.provideChannelNameProvider(contextProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Argument order is context then preferences, and the distinct types keep a swap from compiling.
   */
  public static Factory<ChannelNameProvider> create(
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    return new ChannelNameProviderFactory(contextProvider, preferencesProvider);
  }
}
