/*
 * Supplies RecommendProductLocalAdapterDelegate objects for Dagger. get() obtains a Context and an
 * EnjoyLinkRouter from their providers and hands them to the delegate's constructor in that order.
 * It returns the delegate after member injection has run on it; create only forwards its arguments
 * to the constructor.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RecommendProductLocalAdapterDelegateFactory
    implements Factory<RecommendProductLocalAdapterDelegate> {
  private final MembersInjector<RecommendProductLocalAdapterDelegate> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  public RecommendProductLocalAdapterDelegateFactory(
      MembersInjector<RecommendProductLocalAdapterDelegate> membersInjector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    // Active only when Java assertions are enabled. Otherwise a null provider is kept and fails
    // when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  @Override
  public RecommendProductLocalAdapterDelegate get() {
    // The constructor uses the Context at once, to read the margin and set up the Glide image
    // request.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RecommendProductLocalAdapterDelegate(contextProvider.get(), enjoyLinkProvider.get()));
  }

  public static Factory<RecommendProductLocalAdapterDelegate> create(
      MembersInjector<RecommendProductLocalAdapterDelegate> membersInjector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    return new RecommendProductLocalAdapterDelegateFactory(
        membersInjector, contextProvider, enjoyLinkProvider);
  }
}
