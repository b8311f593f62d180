/*
 * Fills the injectable fields of a SubDropMenuView: deviceInfo comes from a DeviceInfo provider
 * and imageLoader from an IconBuilder provider. Both providers are fixed at construction, and each
 * injectMembers call asks them for values again.
 */
package com.garrorix.highgarden.ui.category.tags;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubDropMenuViewMembersInjector
    implements MembersInjector<SubDropMenuView> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<IconBuilder> iconBuilderProvider;

  public SubDropMenuViewMembersInjector(Provider<DeviceInfo> deviceInfoProvider,
      Provider<IconBuilder> iconBuilderProvider) {
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
  }

  public static MembersInjector<SubDropMenuView> create(
      Provider<DeviceInfo> deviceInfoProvider, Provider<IconBuilder> iconBuilderProvider) {
    return new SubDropMenuViewMembersInjector(deviceInfoProvider, iconBuilderProvider);
  }

  @Override
  public void injectMembers(SubDropMenuView instance) {
    // A null target is rejected before either provider is queried, so no provider work happens for
    // a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceInfo = deviceInfoProvider.get();
    instance.imageLoader = iconBuilderProvider.get();
  }
}
