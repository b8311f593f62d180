/*
 * Assembles a LocationRequester from SharedPreferences, a FirstInstallStore, a PermissionRequester
 * and a LocationSource by calling the static CoreModuleProviders.createLocationRequester. The
 * typed get() resolves the four providers left to right, passes their values in that order and
 * turns a null result into a NullPointerException. The factory keeps only the providers, so any
 * reuse of the requester or its inputs has to come from those providers.
 */
package com.garrorix.highgarden.core.di;

import android.content.SharedPreferences;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.data.FirstInstallStore;
import com.garrorix.highgarden.data.LocationRequester;

import dagger.internal.Preconditions;

/**
 * Builds a new LocationRequester on each get(), resolving all four providers each time in
 * constructor order.
 */
public final class LocationRequesterFactory implements dagger.internal.Factory<LocationRequester> {
  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  /**
   * Its values are FirstInstallStore objects, which FirstInstallStoreFactory in this package can
   * supply.
   */
  private final javax.inject.Provider<FirstInstallStore> storeProvider;

  /**
   * Third argument to createLocationRequester; PermissionRequesterFactory in this package yields
   * the same type.
   */
  private final javax.inject.Provider<PermissionRequester> requesterProvider;

  /**
   * Fourth and last argument, read after the other three providers.
   */
  private final javax.inject.Provider<LocationSource> locationSourceProvider;

  /**
   * The asserts run only when assertions are enabled. Without them a null provider is stored and
   * fails on the first get().
   */
  public LocationRequesterFactory(javax.inject.Provider<SharedPreferences> preferencesProvider, javax.inject.Provider<FirstInstallStore> storeProvider, javax.inject.Provider<PermissionRequester> requesterProvider, javax.inject.Provider<LocationSource> locationSourceProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert requesterProvider != null;
    this.requesterProvider = requesterProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
  }

  @Override
  public LocationRequester get() {
    // Provider values go to createLocationRequester by position, so the order must match its parameters:
    // preferences, store, helper, logger.
    return Preconditions.checkNotNull(
        CoreModuleProviders.createLocationRequester(
            preferencesProvider.get(), storeProvider.get(), requesterProvider.get(), locationSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<LocationRequester> create(
      javax.inject.Provider<SharedPreferences> preferencesProvider, javax.inject.Provider<FirstInstallStore> storeProvider, javax.inject.Provider<PermissionRequester> requesterProvider, javax.inject.Provider<LocationSource> locationSourceProvider) {
    // Builds a new factory on each call and stores the arguments in the positions they are passed.
    return new LocationRequesterFactory(preferencesProvider, storeProvider, requesterProvider, locationSourceProvider);
  }
}
