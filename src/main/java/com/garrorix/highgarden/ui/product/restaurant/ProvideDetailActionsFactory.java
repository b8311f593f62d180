/*
 * Adapts the module's provideDetailActions method to Dagger's Factory interface. The factory keeps
 * the module and six providers. Each get() asks every provider for a value, hands the six values
 * to the module and returns its result after a null check. No result is cached in this class, so
 * any sharing of ProductDetailActions is decided outside it.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.core.ConfigStore;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.share.ShareManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ProductDetailActions.
 */
public final class ProvideDetailActionsFactory implements Factory<ProductDetailActions> {
  /**
   * The module whose provideDetailActions method produces the result; the field is final and is
   * set only in the constructor.
   */
  private final ProductDetailModule module;

  /**
   * Each provider's get() is called once per call to this factory's get(), in field order, and a
   * provider that throws aborts the call.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<ConfigStore> configStoreProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Yields the SessionTracker, which is passed fifth, after the toaster.
   */
  private final Provider<SessionTracker> analyticsProvider;

  /**
   * Provider of the DeviceIdProvider, which is passed last.
   */
  private final Provider<DeviceIdProvider> deviceIdProviderProvider;

  /**
   * These asserts run only when assertions are enabled. Otherwise a null provider first fails
   * inside get().
   */
  public ProvideDetailActionsFactory(ProductDetailModule module, Provider<UserSession> userSessionProvider, Provider<ShareManager> shareManagerProvider, Provider<ConfigStore> configStoreProvider, Provider<Toaster> toasterProvider, Provider<SessionTracker> analyticsProvider, Provider<DeviceIdProvider> deviceIdProviderProvider) {
    assert module != null;
    this.module = module;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert shareManagerProvider != null;
    this.shareManagerProvider = shareManagerProvider;
    assert configStoreProvider != null;
    this.configStoreProvider = configStoreProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert deviceIdProviderProvider != null;
    this.deviceIdProviderProvider = deviceIdProviderProvider;
  }

  @Override
  public ProductDetailActions get() {
    // Arguments follow provideDetailActions's order: session, share manager, config store,
    // toaster, analytics, device id. All six types differ, so a swapped pair is a compile error
    // rather than a wrong injection.
    return Preconditions.checkNotNull(module.provideDetailActions(userSessionProvider.get(), shareManagerProvider.get(), configStoreProvider.get(), toasterProvider.get(), analyticsProvider.get(), deviceIdProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor that returns the Factory interface; the same assert rules
   * apply.
   */
  public static Factory<ProductDetailActions> create(ProductDetailModule module, Provider<UserSession> userSessionProvider, Provider<ShareManager> shareManagerProvider, Provider<ConfigStore> configStoreProvider, Provider<Toaster> toasterProvider, Provider<SessionTracker> analyticsProvider, Provider<DeviceIdProvider> deviceIdProviderProvider) {
    return new ProvideDetailActionsFactory(module, userSessionProvider, shareManagerProvider, configStoreProvider, toasterProvider, analyticsProvider, deviceIdProviderProvider);
  }
}
