/*
 * Fills a SubProductSelectorLayout's fields by taking one value from each of four providers on
 * every injectMembers call. The values go into bus, userSession, cacheProvider and imageLoader,
 * and the IconBuilder provider is the one that fills imageLoader.
 */
package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.core.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills four fields of a SubProductSelectorLayout.
 */
public final class SubProductSelectorLayoutInjector implements MembersInjector<SubProductSelectorLayout> {
  private final Provider<com.squareup.otto.Bus> eventBusProvider;
  private final Provider<UserSession> sessionProvider;
  private final Provider<CacheProvider> cacheProviderProvider;
  private final Provider<IconBuilder> iconBuilderProvider;

  public SubProductSelectorLayoutInjector(Provider<com.squareup.otto.Bus> eventBusProvider,
                                          Provider<UserSession> sessionProvider,
                                          Provider<CacheProvider> cacheProviderProvider,
                                          Provider<IconBuilder> iconBuilderProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails only
    // when injectMembers calls it.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert cacheProviderProvider != null;
    this.cacheProviderProvider = cacheProviderProvider;
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
  }

  /**
   * Static factory with the same argument order as the constructor, returning the injector as a
   * MembersInjector.
   */
  public static MembersInjector<SubProductSelectorLayout> create(
      Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<UserSession> sessionProvider,
      Provider<CacheProvider> cacheProviderProvider,
      Provider<IconBuilder> iconBuilderProvider) {
      return new SubProductSelectorLayoutInjector(eventBusProvider, sessionProvider, cacheProviderProvider, iconBuilderProvider);
  }

  @Override
  public void injectMembers(SubProductSelectorLayout instance) {
    // A null layout is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // If a provider throws, the fields assigned before it keep their new values and the rest
      // stay as they were.
      instance.bus = eventBusProvider.get();
      instance.userSession = sessionProvider.get();
      instance.cacheProvider = cacheProviderProvider.get();
      instance.imageLoader = iconBuilderProvider.get();
  }
}
