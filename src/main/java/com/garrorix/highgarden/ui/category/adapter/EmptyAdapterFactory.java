/*
 * Dagger Factory that builds a new EmptyAdapter on each get() call, runs its members injector on
 * it and returns it; create is a static shorthand for the constructor.
 */
package com.garrorix.highgarden.ui.category.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EmptyAdapterFactory implements Factory<EmptyAdapter> {
  private final MembersInjector<EmptyAdapter> membersInjector;

  public EmptyAdapterFactory(MembersInjector<EmptyAdapter> membersInjector) {
    // This null check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public EmptyAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new EmptyAdapter());
  }

  public static Factory<EmptyAdapter> create(MembersInjector<EmptyAdapter> membersInjector) {
    return new EmptyAdapterFactory(membersInjector);
  }
}
