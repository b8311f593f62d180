/*
 * Adapts the static CoreModuleProviders.createPhoneNumberHistory to a typed
 * Factory<PhoneNumberHistory>, passing it the Context read from the provider on each get().
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.garrorix.highgarden.ui.unlogin.PhoneNumberHistory;

import dagger.internal.Preconditions;

/**
 * Every get() creates a new PhoneNumberHistory from the injected Context. This factory shares no
 * instance.
 */
public final class PhoneNumberHistoryFactory implements dagger.internal.Factory<PhoneNumberHistory> {
  private final javax.inject.Provider<Context> contextProvider;

  public PhoneNumberHistoryFactory(javax.inject.Provider<Context> contextProvider) {
    // Takes effect only with assertions enabled; without them a null provider throws on the first
    // get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberHistory get() {
    // A null from createPhoneNumberHistory fails here instead of at the injection site.
    return Preconditions.checkNotNull(
        CoreModuleProviders.createPhoneNumberHistory(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PhoneNumberHistory> create(
      javax.inject.Provider<Context> contextProvider) {
    // No module instance is needed because createPhoneNumberHistory is static.
    return new PhoneNumberHistoryFactory(contextProvider);
  }
}
