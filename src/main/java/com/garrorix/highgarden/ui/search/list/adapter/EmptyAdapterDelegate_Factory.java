/*
 * Creates an EmptyAdapterDelegate with a bus from the provider, then runs the stored members
 * injector on it before returning it. Each get builds a new delegate.
 */
package com.garrorix.highgarden.ui.search.list.adapter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmptyAdapterDelegate_Factory implements Factory<EmptyAdapterDelegate> {
  private final MembersInjector<EmptyAdapterDelegate> module;

  private final Provider<Bus> busProvider;

  public EmptyAdapterDelegate_Factory(
      MembersInjector<EmptyAdapterDelegate> module, Provider<Bus> busProvider) {
    assert module != null;
    this.module = module;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public EmptyAdapterDelegate get() {
    // MembersInjectors.injectMembers applies the injector to the new instance and returns that
    // same instance.
    return MembersInjectors.injectMembers(
        module, new EmptyAdapterDelegate(busProvider.get()));
  }

  public static Factory<EmptyAdapterDelegate> create(
      MembersInjector<EmptyAdapterDelegate> module, Provider<Bus> busProvider) {
    return new EmptyAdapterDelegate_Factory(module, busProvider);
  }
}
