/*
 * Fills a ProductPassDialogFragment's fields. Each time injectMembers is called, it writes values
 * from three providers into the fragment's enjoyLinkRouter, deviceInfo and analyticsTracker
 * fields; the SessionTracker provider fills analyticsTracker.
 */
package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductPassDialogFragmentInjector implements MembersInjector<ProductPassDialogFragment> {
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<SessionTracker> analyticsProvider;

  public ProductPassDialogFragmentInjector(Provider<EnjoyLinkRouter> enjoyLinkProvider,
                                           Provider<DeviceInfo> deviceInfoProvider,
                                           Provider<SessionTracker> analyticsProvider) {
    // These checks run only with assertions enabled, so with them off a null provider is stored
    // silently.
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ProductPassDialogFragment> create(
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SessionTracker> analyticsProvider) {
      return new ProductPassDialogFragmentInjector(enjoyLinkProvider, deviceInfoProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ProductPassDialogFragment instance) {
    // A null fragment throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.enjoyLinkRouter = enjoyLinkProvider.get();
      instance.deviceInfo = deviceInfoProvider.get();
      instance.analyticsTracker = analyticsProvider.get();
  }
}
