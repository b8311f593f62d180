/*
 * Sets the displayHelper field of a LocalImageFragment from a DeviceInfo provider, calling get()
 * once per injectMembers call. create is a static factory equivalent to the constructor.
 */
package com.garrorix.highgarden.ui.feedback.photos;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.garrorix.highgarden.util.DeviceInfo;

public final class LocalImageFragmentMembersInjector
        implements MembersInjector<LocalImageFragment> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  public LocalImageFragmentMembersInjector(Provider<DeviceInfo> deviceInfoProvider) {
    // This null check runs only when the JVM has assertions enabled.
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static MembersInjector<LocalImageFragment> create(
      Provider<DeviceInfo> deviceInfoProvider) {
    return new LocalImageFragmentMembersInjector(deviceInfoProvider);
  }

  @Override
  public void injectMembers(LocalImageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.displayHelper = deviceInfoProvider.get();
  }
}
