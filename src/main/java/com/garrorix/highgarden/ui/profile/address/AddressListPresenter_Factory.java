/*
 * Supplies AddressListPresenter instances for dependency injection. It pulls an error context, an
 * address repository and an application context from three providers and passes them to the
 * presenter's constructor. Nothing is cached, so each provider is asked again on every get().
 */
package com.garrorix.highgarden.ui.profile.address;

import android.content.Context;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AddressListPresenter through its constructor; every get() makes a new presenter.
 */
public final class AddressListPresenter_Factory implements Factory<AddressListPresenter> {
  private final Provider<ErrorContext> contextProvider;
  private final Provider<AddressRepository> addressRepositoryProvider;
  private final Provider<Context> appContextProvider;

  public AddressListPresenter_Factory(Provider<ErrorContext> contextProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<Context> appContextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert addressRepositoryProvider != null;
    this.addressRepositoryProvider = addressRepositoryProvider;
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AddressListPresenter get() {
    // The providers are called in constructor-parameter order: error context, then repository,
    // then application context.
    return new AddressListPresenter(contextProvider.get(), addressRepositoryProvider.get(), appContextProvider.get());
  }

  public static Factory<AddressListPresenter> create(Provider<ErrorContext> contextProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<Context> appContextProvider) {
    // Only wraps the three providers without calling any of them, so no presenter is built until
    // get() runs.
    return new AddressListPresenter_Factory(contextProvider, addressRepositoryProvider, appContextProvider);
  }
}
