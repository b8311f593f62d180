/*
 * Stores a DeviceInfo from its provider into a PassRestaurantLogoLayout's screenHelper field,
 * throwing a NullPointerException for a null layout before the provider is read.
 */
package com.garrorix.highgarden.ui.pass;

import com.garrorix.highgarden.util.DeviceInfo;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PassRestaurantLogoLayoutInjector implements MembersInjector<PassRestaurantLogoLayout> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  public PassRestaurantLogoLayoutInjector(Provider<DeviceInfo> deviceInfoProvider) {
    // The assert guards against null only when assertions are enabled; otherwise a null provider
    // fails at the first injection.
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static MembersInjector<PassRestaurantLogoLayout> create(Provider<DeviceInfo> deviceInfoProvider) {
    return new PassRestaurantLogoLayoutInjector(deviceInfoProvider);
  }

  @Override
  public void injectMembers(PassRestaurantLogoLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.screenHelper = deviceInfoProvider.get();
  }
}
