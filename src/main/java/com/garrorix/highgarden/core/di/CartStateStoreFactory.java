/*
 * Produces CartStateStore values by fetching shared preferences, an event bus, a cart service and
 * a device id provider, then passing them to a static module method. Every get() resolves all four
 * providers again and returns whatever the module builds, so nothing is cached by this class.
 */
package com.garrorix.highgarden.core.di;

import android.content.SharedPreferences;

import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.highgarden.data.api.model.cart.CartService;
import com.garrorix.highgarden.ui.cart.CartStateStore;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new CartStatusManager on each get(), exposed as CartStateStore.
 */
public final class CartStateStoreFactory implements Factory<CartStateStore> {
  /**
   * Providers are stored rather than their values, so each get() sees whatever the provider
   * returns at that moment.
   */
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<Bus> busProvider;
  private final Provider<CartService> cartServiceProvider;
  /**
   * The device id provider is itself an injected object and is passed through to the module method
   * unchanged.
   */
  private final Provider<DeviceIdProvider> deviceIdProvider;

  public CartStateStoreFactory(
      Provider<SharedPreferences> preferencesProvider,
      Provider<Bus> busProvider,
      Provider<CartService> cartServiceProvider,
      Provider<DeviceIdProvider> deviceIdProvider) {
    // These asserts are active only when assertions are enabled.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert deviceIdProvider != null;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public CartStateStore get() {
    // Order must follow provideCartStateStore: preferences, bus, cart service, device id. A null
    // result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        AppModule.provideCartStateStore(
            preferencesProvider.get(),
            busProvider.get(),
            cartServiceProvider.get(),
            deviceIdProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; the four provider types all differ, so swapped arguments fail
   * to compile.
   */
  public static Factory<CartStateStore> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<Bus> busProvider,
      Provider<CartService> cartServiceProvider,
      Provider<DeviceIdProvider> deviceIdProvider) {
    return new CartStateStoreFactory(preferencesProvider, busProvider, cartServiceProvider, deviceIdProvider);
  }
}
