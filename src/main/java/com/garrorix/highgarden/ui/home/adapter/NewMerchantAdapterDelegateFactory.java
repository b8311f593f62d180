/*
 * Supplies NewMerchantAdapterDelegate instances for Dagger. Each get() builds a delegate from one
 * EnjoyLinkRouter taken from the provider, then applies member injection to it before returning
 * it.
 */
package com.garrorix.highgarden.ui.home.adapter;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class NewMerchantAdapterDelegateFactory implements Factory<NewMerchantAdapterDelegate> {
  private final MembersInjector<NewMerchantAdapterDelegate> membersInjector;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  public NewMerchantAdapterDelegateFactory(
      MembersInjector<NewMerchantAdapterDelegate> membersInjector,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    // These assertions are checked only when Java assertions are enabled. Otherwise a null
    // provider is stored and fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  @Override
  public NewMerchantAdapterDelegate get() {
    return MembersInjectors.injectMembers(
        membersInjector, new NewMerchantAdapterDelegate(enjoyLinkProvider.get()));
  }

  public static Factory<NewMerchantAdapterDelegate> create(
      MembersInjector<NewMerchantAdapterDelegate> membersInjector,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    return new NewMerchantAdapterDelegateFactory(membersInjector, enjoyLinkProvider);
  }
}
