/*
 * Supplies BasicInfoStyleAdapter objects to Dagger. get() builds a fresh adapter with the
 * no-argument constructor and passes it through the stored members injector, so its injectable
 * fields are set before anyone receives it. create() is a static shorthand for the constructor.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BasicInfoStyleAdapterFactory implements Factory<BasicInfoStyleAdapter> {
  private final MembersInjector<BasicInfoStyleAdapter> membersInjector;

  public BasicInfoStyleAdapterFactory(MembersInjector<BasicInfoStyleAdapter> membersInjector) {
    // The assert only runs when assertions are enabled; otherwise a null injector is stored and
    // fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BasicInfoStyleAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new BasicInfoStyleAdapter());
  }

  public static Factory<BasicInfoStyleAdapter> create(
      MembersInjector<BasicInfoStyleAdapter> membersInjector) {
    return new BasicInfoStyleAdapterFactory(membersInjector);
  }
}
