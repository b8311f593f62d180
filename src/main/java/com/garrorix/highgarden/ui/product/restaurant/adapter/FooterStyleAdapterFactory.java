/*
 * Supplies FooterStyleAdapter objects to Dagger. get() creates an adapter with the no-argument
 * constructor, then lets the stored members injector fill any injectable fields before returning
 * it. create() wraps the constructor.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FooterStyleAdapterFactory implements Factory<FooterStyleAdapter> {
  private final MembersInjector<FooterStyleAdapter> membersInjector;

  public FooterStyleAdapterFactory(MembersInjector<FooterStyleAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FooterStyleAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new FooterStyleAdapter());
  }

  public static Factory<FooterStyleAdapter> create(
      MembersInjector<FooterStyleAdapter> membersInjector) {
    return new FooterStyleAdapterFactory(membersInjector);
  }
}
