package com.garrorix.highgarden.ui.share.invite;

import dagger.MembersInjector;

import com.garrorix.highgarden.util.DeviceInfo;

import javax.inject.Provider;

/**
 * Sets InviteAchievementProgress.screenInfo from the supplied provider.
 */
public final class InviteAchievementProgress_MembersInjector implements MembersInjector<InviteAchievementProgress> {
  private final Provider<DeviceInfo> provider;

  public InviteAchievementProgress_MembersInjector(Provider<DeviceInfo> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<InviteAchievementProgress> create(Provider<DeviceInfo> provider) {
      return new InviteAchievementProgress_MembersInjector(provider);
  }

  @Override
  public void injectMembers(InviteAchievementProgress instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new value is fetched from the provider on every injection.
    instance.screenInfo = provider.get();
  }
}
