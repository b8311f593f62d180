/*
 * Supplies NineCellAdapterDelegate objects for Dagger. get() reads a Context and an
 * EnjoyLinkRouter from their providers and constructs the delegate with them in that order. It
 * then runs member injection on the delegate and returns it; create simply calls the constructor.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class NineCellAdapterDelegateFactory implements Factory<NineCellAdapterDelegate> {
  private final MembersInjector<NineCellAdapterDelegate> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  public NineCellAdapterDelegateFactory(
      MembersInjector<NineCellAdapterDelegate> membersInjector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    // Enforced only with assertions enabled. Without them, a null provider passes here and throws
    // when get() first uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  @Override
  public NineCellAdapterDelegate get() {
    // Each call yields a separate delegate object.
    return MembersInjectors.injectMembers(
        membersInjector, new NineCellAdapterDelegate(contextProvider.get(), enjoyLinkProvider.get()));
  }

  public static Factory<NineCellAdapterDelegate> create(
      MembersInjector<NineCellAdapterDelegate> membersInjector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    return new NineCellAdapterDelegateFactory(
        membersInjector, contextProvider, enjoyLinkProvider);
  }
}
