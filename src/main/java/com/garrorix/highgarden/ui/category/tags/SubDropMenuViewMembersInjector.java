package com.garrorix.highgarden.ui.category.tags;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects fields into an existing SubDropMenuView. Every injection calls get() on both providers.
 */
public final class SubDropMenuViewMembersInjector
    implements MembersInjector<SubDropMenuView> {
  private final Provider<DeviceInfo> appServiceProvider;

  private final Provider<IconBuilder> analyticsProvider;

  public SubDropMenuViewMembersInjector(Provider<DeviceInfo> appServiceProvider,
      Provider<IconBuilder> analyticsProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider first fails
    // inside injectMembers.
    assert appServiceProvider != null;
    this.appServiceProvider = appServiceProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SubDropMenuView> create(
      Provider<DeviceInfo> appServiceProvider, Provider<IconBuilder> analyticsProvider) {
    return new SubDropMenuViewMembersInjector(appServiceProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SubDropMenuView instance) {
    // A null target fails here, before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appComponent = appServiceProvider.get();
    instance.imageLoader = analyticsProvider.get();
  }
}
