/*
 * Supplies a new FooterAdapterDelegate on each get, after running the stored members injector on
 * it.
 */
package com.garrorix.highgarden.ui.search.list.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FooterAdapterDelegate_Factory implements Factory<FooterAdapterDelegate> {
  private final MembersInjector<FooterAdapterDelegate> module;

  public FooterAdapterDelegate_Factory(
      MembersInjector<FooterAdapterDelegate> module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FooterAdapterDelegate get() {
    // The delegate needs no constructor arguments, so no provider is kept. The injector is still
    // applied and the same instance returned.
    return MembersInjectors.injectMembers(
        module, new FooterAdapterDelegate());
  }

  public static Factory<FooterAdapterDelegate> create(MembersInjector<FooterAdapterDelegate> module) {
    return new FooterAdapterDelegate_Factory(module);
  }
}
