/*
 * Creates RecommendProductExpressAdapterDelegate objects for Dagger. On each get() it reads a
 * Context and an EnjoyLinkRouter from their providers and passes them to the delegate's
 * constructor in that order. The members injector then fills the new delegate's injected members
 * before it is returned. create is a static shorthand for the constructor.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RecommendProductExpressAdapterDelegateFactory
    implements Factory<RecommendProductExpressAdapterDelegate> {
  private final MembersInjector<RecommendProductExpressAdapterDelegate> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  public RecommendProductExpressAdapterDelegateFactory(
      MembersInjector<RecommendProductExpressAdapterDelegate> membersInjector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    // Only checked with assertions enabled. Otherwise a null provider is stored and throws on the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  @Override
  public RecommendProductExpressAdapterDelegate get() {
    // The delegate's constructor uses the Context right away, to read its margin dimension.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RecommendProductExpressAdapterDelegate(contextProvider.get(), enjoyLinkProvider.get()));
  }

  public static Factory<RecommendProductExpressAdapterDelegate> create(
      MembersInjector<RecommendProductExpressAdapterDelegate> membersInjector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    return new RecommendProductExpressAdapterDelegateFactory(
        membersInjector, contextProvider, enjoyLinkProvider);
  }
}
