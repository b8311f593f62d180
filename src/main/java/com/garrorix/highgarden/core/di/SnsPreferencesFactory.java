/*
 * A Dagger factory that produces SnsPreferences by passing the resolved SharedPreferences to
 * StorageModule.provideSnsPreferences and rejecting a null result.
 */
package com.garrorix.highgarden.core.di;

import android.content.SharedPreferences;

import com.garrorix.highgarden.core.sns.SnsPreferences;

import dagger.internal.Preconditions;

/**
 * Builds SnsPreferences on top of the SharedPreferences binding. Each get() resolves that provider
 * and calls provideSnsPreferences again.
 */
public final class SnsPreferencesFactory implements dagger.internal.Factory<SnsPreferences> {
  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  public SnsPreferencesFactory(javax.inject.Provider<SharedPreferences> preferencesProvider) {
    // The assert only runs when the JVM has assertions enabled, so without them a null provider is
    // stored here.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SnsPreferences get() {
    // If provideSnsPreferences returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(
        StorageModule.provideSnsPreferences(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same provider.
   */
  public static dagger.internal.Factory<SnsPreferences> create(
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    return new SnsPreferencesFactory(preferencesProvider);
  }
}
