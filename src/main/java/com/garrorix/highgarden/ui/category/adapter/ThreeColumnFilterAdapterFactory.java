/*
 * Dagger Factory that builds a new ThreeColumnFilterAdapter on each get() call. It takes an otto
 * Bus from busProvider at that moment, hands it to the package-private constructor, runs the
 * members injector on the adapter and returns it.
 */
package com.garrorix.highgarden.ui.category.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ThreeColumnFilterAdapterFactory implements Factory<ThreeColumnFilterAdapter> {
  private final MembersInjector<ThreeColumnFilterAdapter> membersInjector;

  private final Provider<com.squareup.otto.Bus> busProvider;

  public ThreeColumnFilterAdapterFactory(
      MembersInjector<ThreeColumnFilterAdapter> membersInjector,
      Provider<com.squareup.otto.Bus> busProvider) {
    // Both null checks run only when Java assertions are enabled; a null provider would otherwise
    // fail later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public ThreeColumnFilterAdapter get() {
    return MembersInjectors.injectMembers(membersInjector,
        new ThreeColumnFilterAdapter(busProvider.get()));
  }

  public static Factory<ThreeColumnFilterAdapter> create(
      MembersInjector<ThreeColumnFilterAdapter> membersInjector,
      Provider<com.squareup.otto.Bus> busProvider) {
    return new ThreeColumnFilterAdapterFactory(membersInjector, busProvider);
  }
}
