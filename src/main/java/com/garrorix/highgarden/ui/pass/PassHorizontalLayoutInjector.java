/*
 * Fills a PassHorizontalLayout's device-information and event bus fields from two providers.
 * create and the constructor take the providers in that order, and injectMembers reads each one
 * once per layout.
 */
package com.garrorix.highgarden.ui.pass;

import com.garrorix.highgarden.util.DeviceInfo;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PassHorizontalLayoutInjector implements MembersInjector<PassHorizontalLayout> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<Bus> busProvider;

  public PassHorizontalLayoutInjector(Provider<DeviceInfo> deviceInfoProvider,
      Provider<Bus> busProvider) {
    // These null checks run only with assertions enabled.
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<PassHorizontalLayout> create(
      Provider<DeviceInfo> deviceInfoProvider, Provider<Bus> busProvider) {
    return new PassHorizontalLayoutInjector(deviceInfoProvider, busProvider);
  }

  @Override
  public void injectMembers(PassHorizontalLayout instance) {
    // A null layout throws before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The DeviceInfo instance is stored under displayHelper.
    instance.displayHelper = deviceInfoProvider.get();
    instance.bus = busProvider.get();
  }
}
