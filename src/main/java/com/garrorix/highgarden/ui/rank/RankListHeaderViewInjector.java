/*
 * Holds a link router provider and a device info provider. On every injectMembers call it sets the
 * view's router and deviceInfo fields from a fresh get() on each; create wraps the constructor.
 */
package com.garrorix.highgarden.ui.rank;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills RankListHeaderView's bindBasic and deviceInfo from their providers on every
 * injectMembers call.
 */
public final class RankListHeaderViewInjector implements MembersInjector<RankListHeaderView> {
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  public RankListHeaderViewInjector(Provider<EnjoyLinkRouter> enjoyLinkProvider,
        Provider<DeviceInfo> deviceInfoProvider) {
    // Assertions only, so these checks do nothing unless assertions are enabled.
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static MembersInjector<RankListHeaderView> create(
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new RankListHeaderViewInjector(enjoyLinkProvider, deviceInfoProvider);
  }

  @Override
  public void injectMembers(RankListHeaderView instance) {
    // A null view is refused with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The link router provider's value goes into the router field; only router and deviceInfo are
    // written.
    instance.router = enjoyLinkProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
  }

}
