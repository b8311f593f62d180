/*
 * Fills a BuyProductFragment's fields from six providers given at construction. On every
 * injectMembers call each provider is asked for a value, and the results are written straight into
 * the fragment's bus, cartService, userSession, cacheProvider, deviceIdProvider and titan fields.
 * Because the fields are assigned directly, they must be visible from this package. Values are
 * fetched anew on each call, so whether the fragments share instances depends on the providers.
 */
package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.api.model.cart.CartService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills six fields of a BuyProductFragment.
 */
public final class BuyProductFragmentInjector implements MembersInjector<BuyProductFragment> {
  private final Provider<com.squareup.otto.Bus> eventBusProvider;
  private final Provider<CartService> cartServiceProvider;
  private final Provider<UserSession> sessionProvider;
  private final Provider<CacheProvider> cacheProviderProvider;
  private final Provider<DeviceIdProvider> deviceIdProviderProvider;
  private final Provider<Titan> titanProvider;

  public BuyProductFragmentInjector(Provider<com.squareup.otto.Bus> eventBusProvider,
                                    Provider<CartService> cartServiceProvider,
                                    Provider<UserSession> sessionProvider,
                                    Provider<CacheProvider> cacheProviderProvider,
                                    Provider<DeviceIdProvider> deviceIdProviderProvider,
                                    Provider<Titan> titanProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later with a NullPointerException when injectMembers calls get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert cacheProviderProvider != null;
    this.cacheProviderProvider = cacheProviderProvider;
    assert deviceIdProviderProvider != null;
    this.deviceIdProviderProvider = deviceIdProviderProvider;
    assert titanProvider != null;
    this.titanProvider = titanProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor; it returns the
   * injector under the MembersInjector interface.
   */
  public static MembersInjector<BuyProductFragment> create(
      Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<CartService> cartServiceProvider,
      Provider<UserSession> sessionProvider,
      Provider<CacheProvider> cacheProviderProvider,
      Provider<DeviceIdProvider> deviceIdProviderProvider,
      Provider<Titan> titanProvider) {
      return new BuyProductFragmentInjector(eventBusProvider, cartServiceProvider, sessionProvider, cacheProviderProvider, deviceIdProviderProvider, titanProvider);
  }

  @Override
  public void injectMembers(BuyProductFragment instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // Fields are set in this fixed order. If one provider throws, the fields before it stay set
      // and the later ones keep their previous values.
      instance.bus = eventBusProvider.get();
      instance.cartService = cartServiceProvider.get();
      instance.userSession = sessionProvider.get();
      instance.cacheProvider = cacheProviderProvider.get();
      instance.deviceIdProvider = deviceIdProviderProvider.get();
      instance.titan = titanProvider.get();
  }
}
