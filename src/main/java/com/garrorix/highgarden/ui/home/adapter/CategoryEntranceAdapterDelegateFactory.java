/*
 * Supplies CategoryEntranceAdapterDelegate objects to the injection graph. createDelegate, reached
 * through get, reads a Context and an EnjoyLinkRouter from their providers at call time,
 * constructs the delegate with them, and then lets the members injector fill its injected members.
 * The fully injected delegate is returned, and each call creates a new one.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CategoryEntranceAdapterDelegateFactory implements Factory {
  private final MembersInjector<CategoryEntranceAdapterDelegate> injector;

  private final Provider<Context> contextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  @Override
  public Object get() {
    return createDelegate();
  }

  public CategoryEntranceAdapterDelegateFactory(
      MembersInjector<CategoryEntranceAdapterDelegate> injector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    // Null checks are effective only with Java assertions enabled; without them nulls are accepted
    // and fail on first use.
    assert injector != null;
    this.injector = injector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  public CategoryEntranceAdapterDelegate createDelegate() {
    // Constructor arguments must stay in the order context, router, matching the
    // CategoryEntranceAdapterDelegate constructor.
    return MembersInjectors.injectMembers(injector, new CategoryEntranceAdapterDelegate(
            contextProvider.get(),
            enjoyLinkProvider.get()));
  }

  public static Factory<CategoryEntranceAdapterDelegate> create(
      MembersInjector<CategoryEntranceAdapterDelegate> injector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    return new CategoryEntranceAdapterDelegateFactory(injector, contextProvider, enjoyLinkProvider);
  }
}
