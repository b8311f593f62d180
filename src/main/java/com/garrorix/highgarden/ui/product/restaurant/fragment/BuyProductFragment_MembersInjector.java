/*
 * Sets BuyProductFragment's three injected fields from the providers given at construction. create
 * only wraps the constructor; injectMembers asks each provider for a value on every call and
 * writes deviceIdProvider, bus and cartService straight into the fragment, which requires those
 * fields to be non-private and in the same package.
 */
package com.garrorix.highgarden.ui.product.restaurant.fragment;

import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.highgarden.data.api.model.cart.CartService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyProductFragment_MembersInjector implements MembersInjector<BuyProductFragment> {
  private final Provider<DeviceIdProvider> deviceIdProviderProvider;
  private final Provider<Bus> busProvider;
  private final Provider<CartService> cartServiceProvider;

  public BuyProductFragment_MembersInjector(
      Provider<DeviceIdProvider> deviceIdProviderProvider, Provider<Bus> busProvider, Provider<CartService> cartServiceProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert deviceIdProviderProvider != null;
    this.deviceIdProviderProvider = deviceIdProviderProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
  }

  public static MembersInjector<BuyProductFragment> create(
      Provider<DeviceIdProvider> deviceIdProviderProvider, Provider<Bus> busProvider, Provider<CartService> cartServiceProvider) {
    return new BuyProductFragment_MembersInjector(deviceIdProviderProvider, busProvider, cartServiceProvider);
  }

  @Override
  public void injectMembers(BuyProductFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceIdProvider = deviceIdProviderProvider.get();
    instance.bus = busProvider.get();
    instance.cartService = cartServiceProvider.get();
  }
}
