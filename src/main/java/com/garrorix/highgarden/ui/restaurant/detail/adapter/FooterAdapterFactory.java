/*
 * Gives Dagger a new FooterAdapter on each get(). It is built with no arguments and then passed
 * through the members injector, which sets any injected fields.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FooterAdapterFactory implements Factory  {
  private final MembersInjector<FooterAdapter> adapterProvider;

  /**
   * The assert rejects a null injector only when assertions are enabled.
   */
  public FooterAdapterFactory(MembersInjector<FooterAdapter> adapterProvider) {
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public FooterAdapter createAdapter() {
    return MembersInjectors.injectMembers(
        adapterProvider, new FooterAdapter()
    );
  }
  public static Factory<FooterAdapter> create(MembersInjector<FooterAdapter> adapterProvider) {
    return new FooterAdapterFactory(adapterProvider);
  }

@Override
  public Object get() {
    return createAdapter();
  }
}
