/*
 * Creates a new SearchRestaurantDelegate on every get(). It asks the Context and Bus providers for
 * their instances at that moment and then runs members injection on the fresh object; create() is
 * only shorthand for the constructor.
 */
package com.garrorix.highgarden.ui.search.list.adapter;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchRestaurantDelegateFactory implements Factory<SearchRestaurantDelegate> {

  private final MembersInjector<SearchRestaurantDelegate> lazyDelegate;
  private final Provider<Context> contextProvider;
  private final Provider<Bus> busProvider;

  public SearchRestaurantDelegateFactory(
      MembersInjector<SearchRestaurantDelegate> lazyDelegate,
      Provider<Context> contextProvider,
      Provider<Bus> busProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later in get().
    assert lazyDelegate != null;
    this.lazyDelegate = lazyDelegate;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public SearchRestaurantDelegate get() {
    // Nothing is cached, so two get() calls build two separate delegates.
    return MembersInjectors.injectMembers(lazyDelegate, new SearchRestaurantDelegate(contextProvider.get(), busProvider.get()));
  }

  public static Factory<SearchRestaurantDelegate> create(
      MembersInjector<SearchRestaurantDelegate> lazyDelegate,
      Provider<Context> contextProvider,
      Provider<Bus> busProvider) {
    return new SearchRestaurantDelegateFactory(lazyDelegate, contextProvider, busProvider);
  }
}
