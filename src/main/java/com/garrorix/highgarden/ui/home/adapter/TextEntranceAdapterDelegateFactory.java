/*
 * Builds TextEntranceAdapterDelegate objects for dependency injection. createDelegate, also
 * reached through get, reads a Context and an EnjoyLinkRouter from their providers, constructs the
 * delegate with them, and runs the members injector on it. The injected delegate is returned, and
 * each call yields a new one. create wraps the constructor.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TextEntranceAdapterDelegateFactory implements Factory {
  private final MembersInjector<TextEntranceAdapterDelegate> injector;

  private final Provider<Context> contextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  @Override
  public Object get() {
    return createDelegate();
  }

  public TextEntranceAdapterDelegateFactory(
      MembersInjector<TextEntranceAdapterDelegate> injector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    // Only active with Java assertions enabled; with them off, a null provider is stored and fails
    // later in createDelegate.
    assert injector != null;
    this.injector = injector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  public TextEntranceAdapterDelegate createDelegate() {
    // Context is passed before the router to match the delegate's constructor.
    return MembersInjectors.injectMembers(injector, new TextEntranceAdapterDelegate(
            contextProvider.get(),
            enjoyLinkProvider.get()));
  }

  public static Factory<TextEntranceAdapterDelegate> create(
      MembersInjector<TextEntranceAdapterDelegate> injector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    return new TextEntranceAdapterDelegateFactory(injector, contextProvider, enjoyLinkProvider);
  }
}
