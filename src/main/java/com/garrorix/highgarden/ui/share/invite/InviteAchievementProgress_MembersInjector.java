/*
 * Dagger members injector for InviteAchievementProgress: create wraps a DeviceInfo provider, and
 * injectMembers copies the provider's value into the view's screenInfo field.
 */
package com.garrorix.highgarden.ui.share.invite;

import dagger.MembersInjector;

import com.garrorix.highgarden.util.DeviceInfo;

import javax.inject.Provider;

/**
 * Sets InviteAchievementProgress.screenInfo from the supplied deviceInfoProvider.
 */
public final class InviteAchievementProgress_MembersInjector implements MembersInjector<InviteAchievementProgress> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  public InviteAchievementProgress_MembersInjector(Provider<DeviceInfo> deviceInfoProvider) {
    // This assert runs only when JVM assertions are enabled; otherwise a null provider is stored
    // and only fails when get is called during injection.
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static MembersInjector<InviteAchievementProgress> create(Provider<DeviceInfo> deviceInfoProvider) {
      return new InviteAchievementProgress_MembersInjector(deviceInfoProvider);
  }

  @Override
  public void injectMembers(InviteAchievementProgress instance) {
    // Rejects a null target before touching its field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new value is fetched from the deviceInfoProvider on every injection.
    instance.screenInfo = deviceInfoProvider.get();
  }
}
