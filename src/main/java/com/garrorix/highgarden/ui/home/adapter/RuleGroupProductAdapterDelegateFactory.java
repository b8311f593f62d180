/*
 * Builds WineTopicAdapter objects for dependency injection. Each createDelegate call, reached
 * through get, pulls a Context, an EnjoyLinkRouter and an IconBuilder from their providers and
 * constructs the adapter with them in that order. It then applies the members injector and returns
 * the adapter, so the caller never sees a partly injected instance. create only wraps the
 * constructor.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RuleGroupProductAdapterDelegateFactory implements Factory {
  private final MembersInjector<WineTopicAdapter> injector;

  private final Provider<Context> contextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<IconBuilder> iconBuilderProvider;

  @Override
  public Object get() {
    return createDelegate();
  }

  public RuleGroupProductAdapterDelegateFactory(
      MembersInjector<WineTopicAdapter> injector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<IconBuilder> iconBuilderProvider) {
    // Assertions check the injector and the three providers only when enabled at runtime; with
    // them off, a null slips through to createDelegate.
    assert injector != null;
    this.injector = injector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
  }

  public WineTopicAdapter createDelegate() {
    // get is invoked on every provider per call, so dependencies are not cached by this factory;
    // any sharing depends on how the providers themselves are scoped.
    return MembersInjectors.injectMembers(injector, new WineTopicAdapter(
            contextProvider.get(),
            enjoyLinkProvider.get(),
            iconBuilderProvider.get()));
  }

  public static Factory<WineTopicAdapter> create(
      MembersInjector<WineTopicAdapter> injector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<IconBuilder> iconBuilderProvider) {
    return new RuleGroupProductAdapterDelegateFactory(injector, contextProvider, enjoyLinkProvider, iconBuilderProvider);
  }
}
