/*
 * Supplies LightSpotStyleAdapter objects to Dagger. get() calls the no-argument constructor and
 * then runs the stored members injector on the new adapter, so field injection always follows
 * construction. create() is a static shorthand.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LightSpotStyleAdapterFactory implements Factory<LightSpotStyleAdapter> {
  private final MembersInjector<LightSpotStyleAdapter> membersInjector;

  public LightSpotStyleAdapterFactory(MembersInjector<LightSpotStyleAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LightSpotStyleAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new LightSpotStyleAdapter());
  }

  public static Factory<LightSpotStyleAdapter> create(
      MembersInjector<LightSpotStyleAdapter> membersInjector) {
    return new LightSpotStyleAdapterFactory(membersInjector);
  }
}
