/*
 * Builds BannerAdapterDelegate objects for dependency injection. Each call to get or
 * createDelegate pulls a Context and an EnjoyLinkRouter from their providers and passes them to
 * the constructor. It then runs the members injector on the new delegate before returning it, so
 * every call yields a fresh, fully injected instance. The static create method only wraps the
 * constructor.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BannerAdapterDelegateFactory implements Factory {
  private final MembersInjector<BannerAdapterDelegate> injector;

  private final Provider<Context> contextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  /**
   * The declared return type is Object because the class implements the raw Factory type; create
   * exposes the same object as Factory<BannerAdapterDelegate>.
   */
  @Override
  public Object get() {
    return createDelegate();
  }

  public BannerAdapterDelegateFactory(
      MembersInjector<BannerAdapterDelegate> injector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and only fails with a NullPointerException once createDelegate calls get on it.
    assert injector != null;
    this.injector = injector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  public BannerAdapterDelegate createDelegate() {
    return MembersInjectors.injectMembers(injector, new BannerAdapterDelegate(
            contextProvider.get(),
            enjoyLinkProvider.get()));
  }

  public static Factory<BannerAdapterDelegate> create(
      MembersInjector<BannerAdapterDelegate> injector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    return new BannerAdapterDelegateFactory(injector, contextProvider, enjoyLinkProvider);
  }
}
