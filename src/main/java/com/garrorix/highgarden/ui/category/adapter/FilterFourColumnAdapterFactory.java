/*
 * Dagger Factory that makes a new FilterFourColumnAdapter on each get() call: it takes an otto Bus
 * from busProvider at that moment, passes it to the constructor, runs the members injector on the
 * adapter and returns it.
 */
package com.garrorix.highgarden.ui.category.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FilterFourColumnAdapterFactory implements Factory<FilterFourColumnAdapter> {
  private final MembersInjector<FilterFourColumnAdapter> membersInjector;

  private final Provider<com.squareup.otto.Bus> busProvider;

  public FilterFourColumnAdapterFactory(
      MembersInjector<FilterFourColumnAdapter> membersInjector,
      Provider<com.squareup.otto.Bus> busProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider shows
    // up later as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public FilterFourColumnAdapter get() {
    return MembersInjectors.injectMembers(membersInjector,
        new FilterFourColumnAdapter(busProvider.get()));
  }

  public static Factory<FilterFourColumnAdapter> create(
      MembersInjector<FilterFourColumnAdapter> membersInjector,
      Provider<com.squareup.otto.Bus> busProvider) {
    return new FilterFourColumnAdapterFactory(membersInjector, busProvider);
  }
}
