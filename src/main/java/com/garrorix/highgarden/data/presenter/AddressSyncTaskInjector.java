/*
 * Dagger members injector for AddressSyncTask. It keeps the two providers given at construction,
 * and on each injectMembers call it asks each one with get() and writes the result straight into
 * the task's package-private fields, so it must share the task's package.
 */
package com.garrorix.highgarden.data.presenter;

import android.content.SharedPreferences;

import com.garrorix.highgarden.data.api.service.AddressService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddressSyncTaskInjector implements MembersInjector<AddressSyncTask> {
  private final Provider<AddressService> addressServiceProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public AddressSyncTaskInjector(
      Provider<AddressService> addressServiceProvider,
      Provider<SharedPreferences> preferencesProvider) {  
    // Checked only when the JVM runs with assertions enabled; otherwise a null provider is kept
    // and fails at get().
    assert addressServiceProvider != null;
    this.addressServiceProvider = addressServiceProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AddressSyncTask> create(
      Provider<AddressService> addressServiceProvider,
      Provider<SharedPreferences> preferencesProvider) {  
    return new AddressSyncTaskInjector(addressServiceProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(AddressSyncTask instance) {
    // A null task throws here, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.addressService = addressServiceProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
