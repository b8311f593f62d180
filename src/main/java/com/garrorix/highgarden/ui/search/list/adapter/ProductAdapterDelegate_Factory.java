/*
 * Builds a ProductAdapterDelegate from a bus provider and then runs the stored members injector on
 * it. Each get asks the provider for a bus and creates a new delegate, so whether delegates share
 * a bus depends on how that provider is bound.
 */
package com.garrorix.highgarden.ui.search.list.adapter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductAdapterDelegate_Factory implements Factory<ProductAdapterDelegate> {
  private final MembersInjector<ProductAdapterDelegate> module;

  private final Provider<Bus> busProvider;

  public ProductAdapterDelegate_Factory(
      MembersInjector<ProductAdapterDelegate> module, Provider<Bus> busProvider) {
    assert module != null;
    this.module = module;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public ProductAdapterDelegate get() {
    // The bus is supplied through the constructor first, and any injected members are set
    // afterwards on the same instance.
    return MembersInjectors.injectMembers(
        module, new ProductAdapterDelegate(busProvider.get()));
  }

  public static Factory<ProductAdapterDelegate> create(
      MembersInjector<ProductAdapterDelegate> module, Provider<Bus> busProvider) {
    return new ProductAdapterDelegate_Factory(module, busProvider);
  }
}
