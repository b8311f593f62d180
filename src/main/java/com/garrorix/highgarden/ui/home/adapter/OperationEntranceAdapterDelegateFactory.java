/*
 * Creates OperationEntranceAdapterDelegate objects for Dagger. get() takes a Context and an
 * EnjoyLinkRouter from their providers and passes them to the delegate's constructor in that
 * order. It returns the delegate after the members injector has filled its injected members. The
 * static create method only forwards to the constructor.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class OperationEntranceAdapterDelegateFactory
    implements Factory<OperationEntranceAdapterDelegate> {
  private final MembersInjector<OperationEntranceAdapterDelegate> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  public OperationEntranceAdapterDelegateFactory(
      MembersInjector<OperationEntranceAdapterDelegate> membersInjector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    // These assertions are active only when enabled at run time. Otherwise a null provider is kept
    // and fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  @Override
  public OperationEntranceAdapterDelegate get() {
    // A separate delegate is built per call.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OperationEntranceAdapterDelegate(contextProvider.get(), enjoyLinkProvider.get()));
  }

  public static Factory<OperationEntranceAdapterDelegate> create(
      MembersInjector<OperationEntranceAdapterDelegate> membersInjector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    return new OperationEntranceAdapterDelegateFactory(
        membersInjector, contextProvider, enjoyLinkProvider);
  }
}
