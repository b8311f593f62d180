/*
 * Dagger Factory that builds a new FooterAdapter on each get() call, applies its members injector
 * and returns it; the static create method just calls the constructor.
 */
package com.garrorix.highgarden.ui.category.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FooterAdapterFactory implements Factory<FooterAdapter> {
  private final MembersInjector<FooterAdapter> membersInjector;

  public FooterAdapterFactory(MembersInjector<FooterAdapter> membersInjector) {
    // This check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FooterAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new FooterAdapter());
  }

  public static Factory<FooterAdapter> create(MembersInjector<FooterAdapter> membersInjector) {
    return new FooterAdapterFactory(membersInjector);
  }
}
