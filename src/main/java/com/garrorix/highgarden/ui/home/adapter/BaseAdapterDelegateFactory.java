/*
 * Builds ActivityZoneAdapter objects for dependency injection by fetching an EnjoyLinkRouter and a
 * Context from providers, constructing the adapter and running the members injector on it before
 * returning it. Each get or createDelegate call produces a new adapter, and create is only a
 * static wrapper around the constructor.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BaseAdapterDelegateFactory implements Factory {
  private final MembersInjector<ActivityZoneAdapter> injector;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<Context> contextProvider;

  @Override
  public Object get() {
    return createDelegate();
  }

  /**
   * Providers are taken router first, then context, which is the order createDelegate hands them
   * to the ActivityZoneAdapter constructor.
   */
  public BaseAdapterDelegateFactory(
      MembersInjector<ActivityZoneAdapter> injector,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<Context> contextProvider) {
    // Assertions are skipped unless enabled at runtime, so a null provider here would surface only
    // later as a NullPointerException in createDelegate.
    assert injector != null;
    this.injector = injector;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public ActivityZoneAdapter createDelegate() {
    return MembersInjectors.injectMembers(injector, new ActivityZoneAdapter(
            enjoyLinkProvider.get(),
            contextProvider.get()));
  }

  public static Factory<ActivityZoneAdapter> create(
      MembersInjector<ActivityZoneAdapter> injector,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<Context> contextProvider) {
    return new BaseAdapterDelegateFactory(injector, enjoyLinkProvider, contextProvider);
  }
}
